package com.brirario.domain.core;

import a.a.b_2;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import javax.a.a_2;

/**
 * Builds a new AuthCoordinator per request from four providers; nothing is cached here.
 */
public final class SessionFactory implements b_2 {

  private final a_2<String> rawToken;

  private final a_2<AppPreferences> profileSource;

  private final a_2<AuthController> authManager;

  private final a_2<AuthStore> tokenStore;

  @Override
  public Object b() {
    return this.create();
  }

  public SessionFactory(
      a_2<String> rawTokenProvider,
      a_2<AppPreferences> profileSourceProvider,
      a_2<AuthController> authManagerProvider,
      a_2<AuthStore> tokenStoreProvider) {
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
    // Each provider is queried once per call, in constructor order: token string, preferences,
    // controller, store.
    return new AuthCoordinator(
        rawToken.b(), profileSource.b(), authManager.b(), tokenStore.b());
  }

  /**
   * Static entry point equivalent to the constructor; argument order matches it.
   */
  public static b_2<AuthCoordinator> create(
      a_2<String> rawTokenProvider,
      a_2<AppPreferences> profileSourceProvider,
      a_2<AuthController> authManagerProvider,
      a_2<AuthStore> tokenStoreProvider) {
    return new SessionFactory(
        rawTokenProvider, profileSourceProvider, authManagerProvider, tokenStoreProvider);
  }
}
