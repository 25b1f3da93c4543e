package com.brirario.domain.auth;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Factory implementation for {@link AuthController}.
 *
 */
public final class AuthComponentFactory implements a.a.b_2 {
  private final javax.a.a_2<ThreadExecutor> repositoryProvider;
  private final javax.a.a_2<SingleSupplier> cacheProvider;
  private final javax.a.a_2<AuthStateMachine> tokenProvider;
  private final javax.a.a_2<DeviceInfo> entityProvider;
  private final javax.a.a_2<AuthStore> userProfileProvider;
  private final javax.a.a_2<AppPreferences> settingsProvider;

  /**
   * Parameter order must match the static of method and the AuthController constructor; swapping
   * two providers of different types fails to compile, but the names differ from the types they
   * carry.
   */
  public AuthComponentFactory(
      javax.a.a_2<ThreadExecutor> repositoryProvider,
      javax.a.a_2<SingleSupplier> cacheProvider,
      javax.a.a_2<AuthStateMachine> tokenProvider,
      javax.a.a_2<DeviceInfo> entityProvider,
      javax.a.a_2<AuthStore> userProfileProvider,
      javax.a.a_2<AppPreferences> settingsProvider) {
    // Asserts only run with assertions enabled, so a null provider may otherwise surface later as
    // a NullPointerException inside createComponent.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert entityProvider != null;
    this.entityProvider = entityProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object b() {
    return createComponent();
  }

  /**
   * Every call pulls each of the six providers once and builds a new AuthController; whether the
   * dependencies are shared depends on the providers, not on this factory.
   */
  public AuthController createComponent() {
    // Argument order follows the AuthController constructor: executor, supplier, state machine,
    // device info, store, preferences.
    return new AuthController(
        repositoryProvider.b(),
        cacheProvider.b(),
        tokenProvider.b(),
        entityProvider.b(),
        userProfileProvider.b(),
        settingsProvider.b());
  }

  /**
   * Creates a factory for {@link AuthController}.
   */
  public static a.a.b_2<AuthController> of(
      javax.a.a_2<ThreadExecutor> repositoryProvider,
      javax.a.a_2<SingleSupplier> cacheProvider,
      javax.a.a_2<AuthStateMachine> tokenProvider,
      javax.a.a_2<DeviceInfo> entityProvider,
      javax.a.a_2<AuthStore> userProfileProvider,
      javax.a.a_2<AppPreferences> settingsProvider) {
    return new AuthComponentFactory(
        repositoryProvider, cacheProvider, tokenProvider, entityProvider, userProfileProvider, settingsProvider);
  }
}
