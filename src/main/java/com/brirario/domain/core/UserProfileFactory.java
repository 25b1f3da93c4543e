/*
 * Builds AuthErrorRetrier objects from providers of the auth controller, the app preferences and
 * the auth store. The static create(...) wraps the providers in a new factory. get() forwards to
 * create(), which asks each provider for a value on every call and hands the values to the
 * constructor in that order, so no instance is kept or reused here.
 */
package com.brirario.domain.core;

import dagger.internal.Factory;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import javax.inject.Provider;

public final class UserProfileFactory implements Factory {

  private final Provider<AuthController> authManager;

  private final Provider<AppPreferences> profileSource;

  private final Provider<AuthStore> tokenStore;

  @Override
  public Object get() {
    return this.create();
  }

  public UserProfileFactory(
      Provider<AuthController> authManagerProvider,
      Provider<AppPreferences> profileSourceProvider,
      Provider<AuthStore> tokenStoreProvider) {
    // These are assert-based checks and are skipped unless assertions are enabled.
    assert authManagerProvider != null;
    this.authManager = authManagerProvider;
    assert profileSourceProvider != null;
    this.profileSource = profileSourceProvider;
    assert tokenStoreProvider != null;
    this.tokenStore = tokenStoreProvider;
  }

  public AuthErrorRetrier create() {
    return new AuthErrorRetrier(authManager.get(), profileSource.get(), tokenStore.get());
  }

  public static Factory<AuthErrorRetrier> create(
      Provider<AuthController> authManagerProvider,
      Provider<AppPreferences> profileSourceProvider,
      Provider<AuthStore> tokenStoreProvider) {
    return new UserProfileFactory(authManagerProvider, profileSourceProvider, tokenStoreProvider);
  }
}
