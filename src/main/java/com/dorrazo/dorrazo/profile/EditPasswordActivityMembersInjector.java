/*
 * Writes seven collaborators into the fields of an EditPasswordActivity that has already been
 * built. The constructor, or the static create that forwards to it, keeps one provider per
 * dependency. injectMembers later takes one value from each provider and assigns it straight to
 * the matching field. Nothing is cached between calls, so each injectMembers call makes seven new
 * get() calls.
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

public final class EditPasswordActivityMembersInjector implements MembersInjector<EditPasswordActivity> {
  private final Provider<AuthController> authProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> sessionProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  private final Provider<ErrorsUseCase> interactorProvider;

  private final Provider<ThemeManager> uiProvider;

  public EditPasswordActivityMembersInjector(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> interactorProvider, Provider<ThemeManager> uiProvider) {  
    // Java assert statements run only when assertions are enabled. With them off, a null provider
    // is stored silently and only fails, as a NullPointerException, on its first get() inside
    // injectMembers.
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
   * All seven parameter types differ, so passing the arguments in the wrong order fails to compile
   * instead of wiring the wrong field.
   */
  public static MembersInjector<EditPasswordActivity> create(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> interactorProvider, Provider<ThemeManager> uiProvider) {  
      return new EditPasswordActivityMembersInjector(authProvider, appProvider, sessionProvider, utilsProvider, notificationProvider, interactorProvider, uiProvider);
  }

  @Override
  public void injectMembers(EditPasswordActivity instance) {
    // The target is checked before any provider is touched, so a null target never causes provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The fields are assigned directly, so they must be reachable from this package. They are
        // set in this fixed order: if one get() throws, the fields above it are already set and
        // the fields below keep their earlier values.
        instance.stateMachineManager = authProvider.get();
        instance.routerMain = appProvider.get();
        instance.authRouter = sessionProvider.get();
        instance.mParticleHelper = utilsProvider.get();
        instance.mediaSessionManager = notificationProvider.get();
        instance.observeErrorsUseCase = interactorProvider.get();
        instance.dayNightManager = uiProvider.get();
  }

}
