/*
 * Gives a ChangePasswordViewModel its PostChangePasswordUseCase and AuthRouter. Each injectMembers
 * call reads the two stored providers once and assigns the results to the view model's fields.
 */
package com.dorrazo.dorrazo.profile;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.domain.interactor.profile.PostChangePasswordUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFieldsInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<PostChangePasswordUseCase> profileInteractorProvider;

  private final Provider<AuthRouter> sessionProvider;

  public ProfileFieldsInjector(Provider<PostChangePasswordUseCase> profileInteractorProvider, Provider<AuthRouter> sessionProvider) {  
    // With assertions disabled these checks do nothing, and a null provider only fails later,
    // inside injectMembers.
    assert profileInteractorProvider != null;
    this.profileInteractorProvider = profileInteractorProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(Provider<PostChangePasswordUseCase> profileInteractorProvider, Provider<AuthRouter> sessionProvider) {  
      return new ProfileFieldsInjector(profileInteractorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The use case is fetched before the router. If its provider throws, authRouter is left as
        // it was.
        instance.postChangePasswordUseCase = profileInteractorProvider.get();
        instance.authRouter = sessionProvider.get();
  }

}
