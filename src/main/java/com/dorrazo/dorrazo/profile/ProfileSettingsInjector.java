/*
 * Injects seven dependencies into an existing EditProfileViewModel. They cover a photo menu, user
 * data, the profile-posting use case, preferences, navigation, the auth router and the auth
 * controller. The stored providers are read in injectMembers, once each per call, and written
 * directly into package-visible fields. create and the constructor only capture the providers.
 */
package com.dorrazo.dorrazo.profile;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.contextmenu.PhotoMenu;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.UserModelInteractor;
import com.brirario.domain.interactor.profile.PostUserProfileUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileSettingsInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<PhotoMenu> resourcesProvider;

  private final Provider<UserModelInteractor> profileInteractorProvider;

  private final Provider<PostUserProfileUseCase> profileGatewayProvider;

  private final Provider<AppPreferences> pricingProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> sessionProvider;

  private final Provider<AuthController> authProvider;

  public ProfileSettingsInjector(Provider<PhotoMenu> resourcesProvider, Provider<UserModelInteractor> profileInteractorProvider, Provider<PostUserProfileUseCase> profileGatewayProvider, Provider<AppPreferences> pricingProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AuthController> authProvider) {  
    // The asserts take effect only when assertions are enabled. Otherwise a null provider passes
    // here and fails as a NullPointerException on its get() during injection.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert profileInteractorProvider != null;
    this.profileInteractorProvider = profileInteractorProvider;
    assert profileGatewayProvider != null;
    this.profileGatewayProvider = profileGatewayProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  /**
   * The parameter types are all distinct, so the compiler rejects arguments passed in the wrong
   * order.
   */
  public static MembersInjector<EditProfileViewModel> create(Provider<PhotoMenu> resourcesProvider, Provider<UserModelInteractor> profileInteractorProvider, Provider<PostUserProfileUseCase> profileGatewayProvider, Provider<AppPreferences> pricingProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AuthController> authProvider) {  
      return new ProfileSettingsInjector(resourcesProvider, profileInteractorProvider, profileGatewayProvider, pricingProvider, appProvider, sessionProvider, authProvider);
  }

  @Override
  public void injectMembers(EditProfileViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The mapping follows the code, not the field names. The PhotoMenu provider fills
        // getUserUseCase, the UserModelInteractor fills getUserUseCase2, and below it the
        // Navigator goes into appSettings and the AuthController into stateMachineManager.
        instance.getUserUseCase = resourcesProvider.get();
        instance.getUserUseCase2 = profileInteractorProvider.get();
        instance.postUserProfileUseCase = profileGatewayProvider.get();
        instance.preferences = pricingProvider.get();
        instance.appSettings = appProvider.get();
        instance.authRouter = sessionProvider.get();
        // This is the last assignment. If any earlier get() throws, stateMachineManager keeps its
        // previous value while the fields before the failure are already set.
        instance.stateMachineManager = authProvider.get();
  }

}
