package com.brirario.domain.auth;

import com.brirario.domain.core.AppPreferences;

/**
 * Factory implementation for {@link AuthStore}.
 *
 */
public final class AuthUserFactory implements a.a.b_2 {
  /**
   * Read on every call to createUser, so each AuthStore gets whatever AppPreferences the provider
   * hands out at that moment.
   */
  private final javax.a.a_2<AppPreferences> userProvider;

  public AuthUserFactory(javax.a.a_2<AppPreferences> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public Object b() {
    // Untyped entry point for the a.a.b_2 contract; it delegates so both paths build identically.
    return createUser();
  }

  public AuthStore createUser() {
    return new AuthStore(userProvider.b());
  }

  /**
   * Creates a factory for {@link AuthStore}.
   */
  public static a.a.b_2<AuthStore> of(javax.a.a_2<AppPreferences> userProvider) {
    return new AuthUserFactory(userProvider);
  }
}
