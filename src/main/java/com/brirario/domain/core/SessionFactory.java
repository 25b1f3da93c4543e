/*
 * Builds AuthCoordinator objects from four providers: a String, the app preferences, the auth
 * controller and the auth store. The static create(...) wraps a set of providers in a new factory.
 * Each create() call then asks every provider for a value and passes the values to a new
 * AuthCoordinator in that order, and get() forwards to create(). Nothing is cached, so every call
 * yields a separate AuthCoordinator.
 */
package com.brirario.domain.core;

import dagger.internal.Factory;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import javax.inject.Provider;

public final class SessionFactory implements Factory {

  private final Provider<String> rawToken;

  private final Provider<AppPreferences> profileSource;

  private final Provider<AuthController> authManager;

  private final Provider<AuthStore> tokenStore;

  @Override
  public Object get() {
    return this.create();
  }

  public SessionFactory(
      Provider<String> rawTokenProvider,
      Provider<AppPreferences> profileSourceProvider,
      Provider<AuthController> authManagerProvider,
      Provider<AuthStore> tokenStoreProvider) {
    // These null checks are asserts, so they run only when the JVM has assertions enabled.
    // Otherwise a null provider is stored and fails later, inside create().
    assert rawTokenProvider != null;
    this.rawToken = rawTokenProvider;
    assert profileSourceProvider != null;
    this.profileSource = profileSourceProvider;
    assert authManagerProvider != null;
    this.authManager = authManagerProvider;
    assert tokenStoreProvider != null;
    this.tokenStore = tokenStoreProvider;
  }

  public AuthCoordinator create() {
    return new AuthCoordinator(
        rawToken.get(), profileSource.get(), authManager.get(), tokenStore.get());
  }

  public static Factory<AuthCoordinator> create(
      Provider<String> rawTokenProvider,
      Provider<AppPreferences> profileSourceProvider,
      Provider<AuthController> authManagerProvider,
      Provider<AuthStore> tokenStoreProvider) {
    return new SessionFactory(
        rawTokenProvider, profileSourceProvider, authManagerProvider, tokenStoreProvider);
  }
}
