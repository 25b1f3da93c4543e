package com.brirario.domain.auth;

import com.brirario.domain.core.AppPreferences;

/**
 * Factory implementation for {@link AuthStore}.
 *
 */
public final class AuthUserFactory implements dagger.internal.Factory {
  /**
   * Read on every call to createUser, so each AuthStore gets whatever AppPreferences the provider
   * hands out at that moment.
   */
  private final javax.inject.Provider<AppPreferences> userProvider;

  public AuthUserFactory(javax.inject.Provider<AppPreferences> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    // Untyped entry point for the Factory contract; it delegates so both paths build identically.
    return createUser();
  }

  public AuthStore createUser() {
    return new AuthStore(userProvider.get());
  }

  /**
   * Creates a factory for {@link AuthStore}.
   */
  public static dagger.internal.Factory<AuthStore> of(javax.inject.Provider<AppPreferences> userProvider) {
    return new AuthUserFactory(userProvider);
  }
}
