package com.brirario.domain.auth;

import com.brirario.domain.license.AuthActionHandler;

/**
 * Factory implementation for {@link AuthStateMachine}.
 *
 */
public final class AuthServiceFactory implements a.a.b_2 {
  /**
   * Field names do not describe their types; storeProvider carries AuthState2 and clientProvider
   * carries AuthActionHandler.
   */
  private final javax.a.a_2<AuthState2> storeProvider;
  private final javax.a.a_2<AuthActionHandler> clientProvider;

  public AuthServiceFactory(
      javax.a.a_2<AuthState2> storeProvider,
      javax.a.a_2<AuthActionHandler> clientProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object b() {
    return createService();
  }

  /**
   * Builds a new AuthStateMachine per call from the current values of both providers.
   */
  public AuthStateMachine createService() {
    return new AuthStateMachine(storeProvider.b(), clientProvider.b());
  }

  /**
   * Creates a factory for {@link AuthStateMachine}.
   */
  public static a.a.b_2<AuthStateMachine> of(
      javax.a.a_2<AuthState2> storeProvider,
      javax.a.a_2<AuthActionHandler> clientProvider) {
    return new AuthServiceFactory(storeProvider, clientProvider);
  }
}
