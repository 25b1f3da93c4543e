/*
 * Builds an AuthStateMachine from an AuthState2 provider and an AuthActionHandler provider,
 * reading both anew on each get or createService call; the result is the type AuthComponentFactory
 * takes as its third input.
 */
package com.brirario.domain.auth;

import com.brirario.domain.license.AuthActionHandler;

/**
 * Factory implementation for {@link AuthStateMachine}.
 *
 */
public final class AuthServiceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<AuthState2> storeProvider;
  private final javax.inject.Provider<AuthActionHandler> clientProvider;

  public AuthServiceFactory(
      javax.inject.Provider<AuthState2> storeProvider,
      javax.inject.Provider<AuthActionHandler> clientProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return createService();
  }

  public AuthStateMachine createService() {
    // Nothing is cached, so every call constructs a new AuthStateMachine, whether or not the
    // providers hand back shared inputs.
    return new AuthStateMachine(storeProvider.get(), clientProvider.get());
  }

  /**
   * Creates a factory for {@link AuthStateMachine}.
   */
  public static dagger.internal.Factory<AuthStateMachine> of(
      javax.inject.Provider<AuthState2> storeProvider,
      javax.inject.Provider<AuthActionHandler> clientProvider) {
    return new AuthServiceFactory(storeProvider, clientProvider);
  }
}
