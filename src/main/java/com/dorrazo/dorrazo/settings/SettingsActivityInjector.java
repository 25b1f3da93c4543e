/*
 * Writes seven collaborators into fields of an existing SettingsActivity, each taken from its own
 * provider: an AuthController, a Navigator, an AuthRouter, AppUtils, a MediaSessionManager, an
 * ErrorsUseCase and a ThemeManager. create and the constructor only hold on to the providers, so
 * nothing is resolved until injectMembers runs; each call then pulls one value per provider and
 * assigns it. The parameters, fields and assignments all follow the same order, and adding a
 * dependency means changing create, the constructor and injectMembers together.
 */
package com.dorrazo.dorrazo.settings;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivityInjector implements MembersInjector<SettingsActivity> {
    private final Provider<AuthController> authRepositoryProvider;
    private final Provider<Navigator> appProvider;
    private final Provider<AuthRouter> sessionProvider;
    private final Provider<AppUtils> utilsProvider;
    private final Provider<MediaSessionManager> notificationProvider;
    private final Provider<ErrorsUseCase>  cartProvider;
    private final Provider<ThemeManager> baseUiProvider;

    /**
     * The seven providers are taken by position, but each has a distinct type, so the compiler
     * rejects any call that passes two of them in swapped positions.
     */
    public SettingsActivityInjector(Provider<AuthController> authRepositoryProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase>  cartProvider, Provider<ThemeManager> baseUiProvider) {
        assert authRepositoryProvider != null;
        this.authRepositoryProvider = authRepositoryProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert notificationProvider != null;
        this.notificationProvider = notificationProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert baseUiProvider != null;
        this.baseUiProvider = baseUiProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<AuthController> authRepositoryProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase>  cartProvider, Provider<ThemeManager> baseUiProvider) {
        return new SettingsActivityInjector(authRepositoryProvider, appProvider, sessionProvider, utilsProvider, notificationProvider, cartProvider, baseUiProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Field names differ from provider names. For example, the AuthController goes into
            // stateMachineManager and the ErrorsUseCase from cartProvider goes into
            // observeErrorsUseCase, and this pairing is fixed only here.
            instance.stateMachineManager = authRepositoryProvider.get();
            instance.routerMain = appProvider.get();
            instance.authRouter = sessionProvider.get();
            instance.mParticleHelper = utilsProvider.get();
            instance.mediaSessionManager = notificationProvider.get();
            instance.observeErrorsUseCase = cartProvider.get();
            instance.dayNightManager = baseUiProvider.get();
        }

    }
}
