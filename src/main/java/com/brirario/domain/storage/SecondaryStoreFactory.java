/*
 * Dagger Factory that creates a PermanentStorage from a Context, a Crypt, an ErrorRelay and
 * AppPreferences, then applies the MembersInjector to the new object and returns it. It takes the
 * same four constructor dependencies as the CacheStorage factory; only the produced type and its
 * injector differ. Nothing is cached, so each get() builds a new PermanentStorage.
 */
package com.brirario.domain.storage;

import android.content.Context;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.basic.ErrorRelay;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for {@link PermanentStorage} instances.
 */
public final class SecondaryStoreFactory implements Factory<PermanentStorage> {
  /**
   * The injector is applied after the constructor returns, so the PermanentStorage constructor
   * cannot use any field it injects.
   */
  private final MembersInjector<PermanentStorage> secondaryStoreProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Crypt> downloadQueueProvider;
  private final Provider<ErrorRelay> interactorProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public SecondaryStoreFactory(MembersInjector<PermanentStorage> secondaryStoreProvider,
      Provider<Context> contextProvider, Provider<Crypt> downloadQueueProvider,
      Provider<ErrorRelay> interactorProvider, Provider<AppPreferences> preferencesProvider) {
    // These asserts are skipped unless assertions are enabled. Otherwise a null provider fails
    // only later, in get().
    assert secondaryStoreProvider != null;
    this.secondaryStoreProvider = secondaryStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert downloadQueueProvider != null;
    this.downloadQueueProvider = downloadQueueProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PermanentStorage get() {
    return MembersInjectors.injectMembers(
        secondaryStoreProvider,
        new PermanentStorage(contextProvider.get(), downloadQueueProvider.get(),
            interactorProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks or caching.
   */
  public static Factory<PermanentStorage> create(MembersInjector<PermanentStorage> secondaryStoreProvider,
      Provider<Context> contextProvider, Provider<Crypt> downloadQueueProvider,
      Provider<ErrorRelay> interactorProvider, Provider<AppPreferences> preferencesProvider) {
    return new SecondaryStoreFactory(secondaryStoreProvider, contextProvider, downloadQueueProvider,
        interactorProvider, preferencesProvider);
  }
}
