/*
 * Produces IsRecommendationEnabled objects from a ThreadExecutor, a SingleSupplier, AppPreferences
 * and a TracksSettingStore. get() reads each provider once per call in that order, then applies
 * the members injector. Nothing is cached, so every call returns a separate object. The create
 * method forwards its five arguments to the constructor in the same order.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StoreSettingsInteractorFactory implements Factory<IsRecommendationEnabled> {
  private final MembersInjector<IsRecommendationEnabled> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  private final Provider<AppPreferences> settingsProvider;

  /**
   * Supplies the TracksSettingStore passed last; if it is SingletonPlaylistFactory's instance,
   * each new IsRecommendationEnabled receives a newly constructed store rather than a shared one.
   */
  private final Provider<TracksSettingStore> dependencyProvider;

  /**
   * Assertions guard each argument only when enabled; otherwise a null reaches get() and throws
   * there.
   */
  public StoreSettingsInteractorFactory(
      MembersInjector<IsRecommendationEnabled> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<TracksSettingStore> dependencyProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public IsRecommendationEnabled get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new IsRecommendationEnabled(
            configProvider.get(),
            storeProvider.get(),
            settingsProvider.get(),
            dependencyProvider.get()));
  }

  public static Factory<IsRecommendationEnabled> create(
      MembersInjector<IsRecommendationEnabled> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<TracksSettingStore> dependencyProvider) {
    return new StoreSettingsInteractorFactory(
        membersInjector, configProvider, storeProvider, settingsProvider, dependencyProvider);
  }
}
