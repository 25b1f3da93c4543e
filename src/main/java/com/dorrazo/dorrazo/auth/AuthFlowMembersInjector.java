/*
 * Holds one provider per dependency and, when handed an AuthNotifier that already exists, pulls a
 * value from each provider and writes it straight into the notifier's fields, so these
 * dependencies are only set once injectMembers runs.
 */
package com.dorrazo.dorrazo.auth;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.singleton.AppBackgroundObserver;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the AuthController and AppBackgroundObserver fields of an AuthNotifier.
 */
@SuppressWarnings("all")
public final class AuthFlowMembersInjector implements MembersInjector<AuthNotifier> {
  private final Provider<AuthController> authProvider;

  private final Provider<AppBackgroundObserver> flowProvider;

  public AuthFlowMembersInjector(
      Provider<AuthController> authProvider, Provider<AppBackgroundObserver> flowProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // fails later, on get().
    assert authProvider != null;
    this.authProvider = authProvider;
    assert flowProvider != null;
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<AuthNotifier> create(
      Provider<AuthController> authProvider, Provider<AppBackgroundObserver> flowProvider) {
    return new AuthFlowMembersInjector(authProvider, flowProvider);
  }

  @Override
  public void injectMembers(AuthNotifier instance) {
    // A null target fails here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateMachine = authProvider.get();
    instance.backgroundStateObserver = flowProvider.get();
  }
}
