/*
 * Builds an AuthController from six providers, keeping them from the constructor or from of and
 * reading one value from each only when get or createComponent runs, so each call yields a new
 * controller. Its AuthStateMachine and AuthStore inputs are the types AuthServiceFactory and
 * AuthUserFactory build. Its result is the type PlayerStateControllerFactory consumes.
 */
package com.brirario.domain.auth;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Factory implementation for {@link AuthController}.
 *
 */
public final class AuthComponentFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ThreadExecutor> repositoryProvider;
  private final javax.inject.Provider<SingleSupplier> cacheProvider;
  private final javax.inject.Provider<AuthStateMachine> tokenProvider;
  private final javax.inject.Provider<DeviceInfo> entityProvider;
  private final javax.inject.Provider<AuthStore> userProfileProvider;
  private final javax.inject.Provider<AppPreferences> settingsProvider;

  public AuthComponentFactory(
      javax.inject.Provider<ThreadExecutor> repositoryProvider,
      javax.inject.Provider<SingleSupplier> cacheProvider,
      javax.inject.Provider<AuthStateMachine> tokenProvider,
      javax.inject.Provider<DeviceInfo> entityProvider,
      javax.inject.Provider<AuthStore> userProfileProvider,
      javax.inject.Provider<AppPreferences> settingsProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and the failure shows up later as a NullPointerException inside createComponent.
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

  /**
   * Because the class implements the raw Factory type, this override returns Object;
   * createComponent gives the same build already typed as AuthController.
   */
  @Override
  public Object get() {
    return createComponent();
  }

  public AuthController createComponent() {
    // Arguments are evaluated left to right, so the providers are asked in field order; if the
    // third one throws, the first two have already been asked and no controller is built.
    return new AuthController(
        repositoryProvider.get(),
        cacheProvider.get(),
        tokenProvider.get(),
        entityProvider.get(),
        userProfileProvider.get(),
        settingsProvider.get());
  }

  /**
   * Creates a factory for {@link AuthController}.
   */
  public static dagger.internal.Factory<AuthController> of(
      javax.inject.Provider<ThreadExecutor> repositoryProvider,
      javax.inject.Provider<SingleSupplier> cacheProvider,
      javax.inject.Provider<AuthStateMachine> tokenProvider,
      javax.inject.Provider<DeviceInfo> entityProvider,
      javax.inject.Provider<AuthStore> userProfileProvider,
      javax.inject.Provider<AppPreferences> settingsProvider) {
    return new AuthComponentFactory(
        repositoryProvider, cacheProvider, tokenProvider, entityProvider, userProfileProvider, settingsProvider);
  }
}
