/*
 * Fills the injectable fields of a ResetPasswordViewModel from six javax.inject Providers. The
 * providers are handed in once, through the constructor or the static create method, and kept in
 * final fields. Each later injectMembers call asks every provider for a value and writes it
 * straight into the matching field of the given instance, so those fields must be reachable from
 * this package.
 */
package com.dorrazo.dorrazo.auth.resetpassword;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.GetUserByEmail;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordActivityInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<GetUserByEmail> useCase;

  private final Provider<NetworkStateObservable> dataSource;

  private final Provider<AuthController> authManager;

  private final Provider<com.brirario.domain.interactor.injected.SignedInUseCase> interactor;

  private final Provider<AuthRouter> tokenProvider;

  private final Provider<com.brirario.domain.auth.AuthStore> sessionStore;

  public ResetPasswordActivityInjector(
      Provider<GetUserByEmail> useCase,
      Provider<NetworkStateObservable> dataSource,
      Provider<AuthController> authManager,
      Provider<com.brirario.domain.interactor.injected.SignedInUseCase> interactor,
      Provider<AuthRouter> tokenProvider,
      Provider<com.brirario.domain.auth.AuthStore> sessionStore) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails with a NullPointerException when injectMembers first calls get
    // on it.
    assert useCase != null;
    this.useCase = useCase;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert authManager != null;
    this.authManager = authManager;
    assert interactor != null;
    this.interactor = interactor;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert sessionStore != null;
    this.sessionStore = sessionStore;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<GetUserByEmail> useCase,
      Provider<NetworkStateObservable> dataSource,
      Provider<AuthController> authManager,
      Provider<com.brirario.domain.interactor.injected.SignedInUseCase> interactor,
      Provider<AuthRouter> tokenProvider,
      Provider<com.brirario.domain.auth.AuthStore> sessionStore) {
    return new ResetPasswordActivityInjector(
        useCase, dataSource, authManager, interactor, tokenProvider, sessionStore);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Providers are queried in this fixed order. If one get throws, the fields set above it keep
      // their new values and the fields below stay as they were.
      instance.resetPasswordUseCase = useCase.get();
      instance.networkStateObservable = dataSource.get();
      // Provider and field names do not line up. The AuthController from authManager goes into
      // stateMachineManager, while the field named authManager receives the AuthStore from
      // sessionStore.
      instance.stateMachineManager = authManager.get();
      instance.observerLoginStateUseCase = interactor.get();
      instance.authRouter = tokenProvider.get();
      instance.authManager = sessionStore.get();
    }
  }
}
