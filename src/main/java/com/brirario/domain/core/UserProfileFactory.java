package com.brirario.domain.core;

import a.a.b_2;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import javax.a.a_2;

/**
 * Builds a new AuthErrorRetrier on each request from three providers; it caches nothing.
 */
public final class UserProfileFactory implements b_2 {

  private final a_2<AuthController> authManager;

  private final a_2<AppPreferences> profileSource;

  private final a_2<AuthStore> tokenStore;

  @Override
  public Object b() {
    return this.create();
  }

  public UserProfileFactory(
      a_2<AuthController> authManagerProvider,
      a_2<AppPreferences> profileSourceProvider,
      a_2<AuthStore> tokenStoreProvider) {
    assert authManagerProvider != null;
    this.authManager = authManagerProvider;
    assert profileSourceProvider != null;
    this.profileSource = profileSourceProvider;
    assert tokenStoreProvider != null;
    this.tokenStore = tokenStoreProvider;
  }

  public AuthErrorRetrier create() {
    // Arguments go in constructor order: controller, preferences, store. Swapping providers of
    // different types would not compile, but the order must track the constructor.
    return new AuthErrorRetrier(authManager.b(), profileSource.b(), tokenStore.b());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static b_2<AuthErrorRetrier> create(
      a_2<AuthController> authManagerProvider,
      a_2<AppPreferences> profileSourceProvider,
      a_2<AuthStore> tokenStoreProvider) {
    return new UserProfileFactory(authManagerProvider, profileSourceProvider, tokenStoreProvider);
  }
}
