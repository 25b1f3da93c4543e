/*
 * Fills six dependency fields of a BaseActivity: auth controller, navigator, auth router, app
 * utils, media session manager and errors use case. create or the constructor fixes the providers
 * once. injectMembers then pulls one value from each provider for every activity it is handed,
 * after that activity has been constructed.
 */
package com.dorrazo.dorrazo.base;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<AppUtils> appUtilsProvider;
    private final Provider<AuthController> authControllerProvider;
    private final Provider<AuthRouter> authRouterProvider;
    private final Provider<ErrorsUseCase> errorsUseCaseProvider;
    private final Provider<MediaSessionManager> mediaSessionManagerProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * Stores each provider, sometimes under a different name: routerMainProvider becomes
     * navigatorProvider and mParticleHelperProvider becomes appUtilsProvider. The asserts fire
     * only with JVM assertions enabled; without them a null provider is stored and fails at the
     * first injection.
     */
    public ServiceMembersInjector(Provider<AuthController> authControllerProvider, Provider<Navigator> routerMainProvider, Provider<AuthRouter> authRouterProvider, Provider<AppUtils> mParticleHelperProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<ErrorsUseCase> observeErrorsUseCaseProvider) {
        assert authControllerProvider != null;
        this.authControllerProvider = authControllerProvider;
        assert routerMainProvider != null;
        this.navigatorProvider = routerMainProvider;
        assert authRouterProvider != null;
        this.authRouterProvider = authRouterProvider;
        assert mParticleHelperProvider != null;
        this.appUtilsProvider = mParticleHelperProvider;
        assert mediaSessionManagerProvider != null;
        this.mediaSessionManagerProvider = mediaSessionManagerProvider;
        assert observeErrorsUseCaseProvider != null;
        this.errorsUseCaseProvider = observeErrorsUseCaseProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor. Because the types are
     * distinct, swapping two arguments is a compile error.
     */
    public static MembersInjector<BaseActivity> create(Provider<AuthController> authControllerProvider, Provider<Navigator> routerMainProvider, Provider<AuthRouter> authRouterProvider, Provider<AppUtils> mParticleHelperProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<ErrorsUseCase> observeErrorsUseCaseProvider) {
        return new ServiceMembersInjector(authControllerProvider, routerMainProvider, authRouterProvider, mParticleHelperProvider, mediaSessionManagerProvider, observeErrorsUseCaseProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Null is rejected before any get() call, so no provider is invoked for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in a fixed order, so a provider that throws leaves the later fields
        // unassigned.
        instance.stateMachineManager = this.authControllerProvider.get();
        instance.routerMain = this.navigatorProvider.get();
        instance.authRouter = this.authRouterProvider.get();
        instance.mParticleHelper = this.appUtilsProvider.get();
        instance.mediaSessionManager = this.mediaSessionManagerProvider.get();
        instance.observeErrorsUseCase = this.errorsUseCaseProvider.get();
    }
}
