/*
 * Builds GetRadioWithSignInUseCase objects, each needing seven constructor dependencies. The
 * static create hands a members injector and seven providers to the constructor. Each create()
 * reads ThreadExecutor, SingleSupplier, TrackSource, AppPreferences, AuthController, DeviceInfo
 * and AuthStore in that order and passes them by position into the use case constructor. It then
 * runs the injector on the result. No instance is kept, so every get() returns a new use case.
 */
package com.brirario.domain.interactor;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.mapper.TrackSource;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class LoginInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetRadioWithSignInUseCase> injector;
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<TrackSource> local;
  private final javax.inject.Provider<AppPreferences> preferences;
  private final javax.inject.Provider<AuthController> auth;
  private final javax.inject.Provider<DeviceInfo> entityStore;
  private final javax.inject.Provider<AuthStore> authStore;

  public LoginInteractorFactory(dagger.MembersInjector<GetRadioWithSignInUseCase> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<TrackSource> local, javax.inject.Provider<AppPreferences> preferences,
      javax.inject.Provider<AuthController> auth, javax.inject.Provider<DeviceInfo> entityStore,
      javax.inject.Provider<AuthStore> authStore) {
    // Each assert fires only with assertions enabled; otherwise a null provider is stored without
    // any check.
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert local != null;
    this.local = local;
    assert preferences != null;
    this.preferences = preferences;
    assert auth != null;
    this.auth = auth;
    assert entityStore != null;
    this.entityStore = entityStore;
    assert authStore != null;
    this.authStore = authStore;
  }

  @Override
  public Object get() {
    return create();
  }

  public GetRadioWithSignInUseCase create() {
    // Java evaluates these arguments left to right, so the providers are consulted in the listed
    // order. Since all seven types differ, reordering them here would fail to compile rather than
    // wire a value into the wrong slot.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new GetRadioWithSignInUseCase(
            cache.get(),
            repository.get(),
            local.get(),
            preferences.get(),
            auth.get(),
            entityStore.get(),
            authStore.get()));
  }

  /**
   * The unchecked conversion from the raw class to Factory<GetRadioWithSignInUseCase> is what lets
   * callers keep a typed factory.
   */
  public static dagger.internal.Factory<GetRadioWithSignInUseCase> create(
      dagger.MembersInjector<GetRadioWithSignInUseCase> injector, javax.inject.Provider<ThreadExecutor> cache,
      javax.inject.Provider<SingleSupplier> repository, javax.inject.Provider<TrackSource> local,
      javax.inject.Provider<AppPreferences> preferences, javax.inject.Provider<AuthController> auth,
      javax.inject.Provider<DeviceInfo> entityStore, javax.inject.Provider<AuthStore> authStore) {
    return new LoginInteractorFactory(injector, cache, repository, local, preferences, auth,
        entityStore, authStore);
  }
}
