/*
 * Dagger Factory for SnapsStorage. get() constructs one from a Context, an ErrorRelay and
 * AppPreferences, then runs member injection on the new object before returning it. Construction
 * and injection are separate steps, so anything the MembersInjector sets is not yet present while
 * the SnapsStorage constructor runs.
 */
package com.brirario.domain.storage;

import android.content.Context;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.basic.ErrorRelay;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for {@link SnapsStorage} instances.
 */
public final class ContextStoreFactory implements Factory<SnapsStorage> {
  /**
   * Despite its name, this holds the MembersInjector that is applied after construction, not a
   * Provider.
   */
  private final MembersInjector<SnapsStorage> settingsStoreProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ErrorRelay> interactorProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public ContextStoreFactory(MembersInjector<SnapsStorage> settingsStoreProvider,
      Provider<Context> contextProvider, Provider<ErrorRelay> interactorProvider,
      Provider<AppPreferences> preferencesProvider) {
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SnapsStorage get() {
    // Arguments are evaluated left to right, so the context, relay and preferences providers are
    // called in that order. The instance that was injected is the same one returned.
    return MembersInjectors.injectMembers(
        settingsStoreProvider,
        new SnapsStorage(contextProvider.get(), interactorProvider.get(),
            preferencesProvider.get()));
  }

  public static Factory<SnapsStorage> create(MembersInjector<SnapsStorage> settingsStoreProvider,
      Provider<Context> contextProvider, Provider<ErrorRelay> interactorProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ContextStoreFactory(settingsStoreProvider, contextProvider, interactorProvider,
        preferencesProvider);
  }
}
