package com.brirario.domain.interactor;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.mapper.TrackSource;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Holds seven suppliers for GetRadioWithSignInUseCase: the four of GetRadioUseCase plus
 * AuthController, DeviceInfo and AuthStore.
 */
public final class LoginInteractorFactory implements a.a.b_2 {
  private final a.a.a_2<GetRadioWithSignInUseCase> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<TrackSource> local;
  private final javax.a.a_2<AppPreferences> preferences;
  private final javax.a.a_2<AuthController> auth;
  private final javax.a.a_2<DeviceInfo> entityStore;
  private final javax.a.a_2<AuthStore> authStore;

  public LoginInteractorFactory(a.a.a_2<GetRadioWithSignInUseCase> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<TrackSource> local, javax.a.a_2<AppPreferences> preferences,
      javax.a.a_2<AuthController> auth, javax.a.a_2<DeviceInfo> entityStore,
      javax.a.a_2<AuthStore> authStore) {
    // These asserts are skipped without assertions enabled, so any of the eight arguments may then
    // be stored as null.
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
  public Object b() {
    return create();
  }

  /**
   * The seven values are passed by position in the order below, which must match the
   * GetRadioWithSignInUseCase constructor. Each call fetches all seven again and builds a new
   * instance.
   */
  public GetRadioWithSignInUseCase create() {
    return a.a.c_2.a(
        injector,
        new GetRadioWithSignInUseCase(
            cache.b(),
            repository.b(),
            local.b(),
            preferences.b(),
            auth.b(),
            entityStore.b(),
            authStore.b()));
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor.
   */
  public static a.a.b_2<GetRadioWithSignInUseCase> create(
      a.a.a_2<GetRadioWithSignInUseCase> injector, javax.a.a_2<ThreadExecutor> cache,
      javax.a.a_2<SingleSupplier> repository, javax.a.a_2<TrackSource> local,
      javax.a.a_2<AppPreferences> preferences, javax.a.a_2<AuthController> auth,
      javax.a.a_2<DeviceInfo> entityStore, javax.a.a_2<AuthStore> authStore) {
    return new LoginInteractorFactory(injector, cache, repository, local, preferences, auth,
        entityStore, authStore);
  }
}
