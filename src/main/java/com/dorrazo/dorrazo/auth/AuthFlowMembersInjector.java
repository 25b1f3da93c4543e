package com.dorrazo.dorrazo.auth;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.flow.AuthFlowUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the AuthController and AuthFlowUseCase fields of an AuthFlowHandler.
 */
@SuppressWarnings("all")
public final class AuthFlowMembersInjector implements MembersInjector<AuthFlowHandler> {
  private final Provider<AuthController> authProvider;

  private final Provider<AuthFlowUseCase> flowProvider;

  public AuthFlowMembersInjector(
      Provider<AuthController> authProvider, Provider<AuthFlowUseCase> flowProvider) {
    assert authProvider != null;
    this.authProvider = authProvider;
    assert flowProvider != null;
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<AuthFlowHandler> create(
      Provider<AuthController> authProvider, Provider<AuthFlowUseCase> flowProvider) {
    return new AuthFlowMembersInjector(authProvider, flowProvider);
  }

  @Override
  public void injectMembers(AuthFlowHandler instance) {
    // A null instance fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get each, so a throwing provider leaves later
    // fields unset.
    instance.authController = authProvider.get();
    instance.authFlowUseCase = flowProvider.get();
  }
}
