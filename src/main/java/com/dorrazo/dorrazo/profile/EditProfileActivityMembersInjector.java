/*
 * Fills seven fields of an existing EditProfileActivity from seven stored providers. The field
 * names and provider types are the same as those used for EditPasswordActivity. create only builds
 * the injector. The real work happens in injectMembers, which reads each provider once per call
 * and assigns the result directly, without keeping any value in this class.
 */
package com.dorrazo.dorrazo.profile;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<AuthController> authProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> sessionProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  private final Provider<ErrorsUseCase> interactorProvider;

  private final Provider<ThemeManager> uiProvider;

  public EditProfileActivityMembersInjector(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> interactorProvider, Provider<ThemeManager> uiProvider) {  
    // These checks exist only while assertions are enabled. Without them, a missing provider is
    // accepted here and shows up later as a NullPointerException when injectMembers calls get() on
    // it.
    assert authProvider != null;
    this.authProvider = authProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Each parameter has its own type, so an
   * argument in the wrong place is a compile error, not a silent mix-up.
   */
  public static MembersInjector<EditProfileActivity> create(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> interactorProvider, Provider<ThemeManager> uiProvider) {  
      return new EditProfileActivityMembersInjector(authProvider, appProvider, sessionProvider, utilsProvider, notificationProvider, interactorProvider, uiProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Fails fast on a null activity, before any dependency is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The assignments run top to bottom with no rollback. A provider that throws partway
        // leaves the earlier fields populated and the later ones unchanged. Direct field writes
        // mean these fields cannot be private.
        instance.stateMachineManager = authProvider.get();
        instance.routerMain = appProvider.get();
        instance.authRouter = sessionProvider.get();
        instance.mParticleHelper = utilsProvider.get();
        instance.mediaSessionManager = notificationProvider.get();
        instance.observeErrorsUseCase = interactorProvider.get();
        instance.dayNightManager = uiProvider.get();
  }

}
