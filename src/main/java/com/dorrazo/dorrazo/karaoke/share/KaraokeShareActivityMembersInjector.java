/*
 * Field-injects a KaraokeShareActivity with an auth controller, a Navigator, an auth router, app
 * utilities, a media session manager and an error use case. The constructor or the static create
 * method stores the six providers once in final fields. Each injectMembers call reads every
 * provider once and writes the result straight into the activity's field of the matching type.
 * These are the same provider types and field names as the first six assignments in
 * SnapsFeedActivityMembersInjector, but here the Navigator is read only once, into routerMain.
 */
package com.dorrazo.dorrazo.karaoke.share;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KaraokeShareActivityMembersInjector implements MembersInjector<KaraokeShareActivity> {

    private final Provider<AuthController> authProvider;

    private final Provider<Navigator> appProvider;

    private final Provider<AuthRouter> loginProvider;

    private final Provider<AppUtils> utilsProvider;

    private final Provider<MediaSessionManager> notificationProvider;

    private final Provider<ErrorsUseCase> interactorProvider;

    public KaraokeShareActivityMembersInjector(Provider<AuthController> authProvider,
                                               Provider<Navigator> appProvider,
                                               Provider<AuthRouter> loginProvider,
                                               Provider<AppUtils> utilsProvider,
                                               Provider<MediaSessionManager> notificationProvider,
                                               Provider<ErrorsUseCase> interactorProvider) {
        // These asserts are skipped unless the JVM runs with assertions enabled; then a null
        // provider is stored silently and fails only when injectMembers calls it.
        assert authProvider != null;
        this.authProvider = authProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert loginProvider != null;
        this.loginProvider = loginProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert notificationProvider != null;
        this.notificationProvider = notificationProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Forwards to the constructor in the same argument order and exposes the result only through
     * the MembersInjector interface.
     */
    public static MembersInjector<KaraokeShareActivity> create(Provider<AuthController> authProvider,
                                                               Provider<Navigator> appProvider,
                                                               Provider<AuthRouter> loginProvider,
                                                               Provider<AppUtils> utilsProvider,
                                                               Provider<MediaSessionManager> notificationProvider,
                                                               Provider<ErrorsUseCase> interactorProvider) {
        return new KaraokeShareActivityMembersInjector(authProvider, appProvider, loginProvider, utilsProvider, notificationProvider, interactorProvider);
    }

    @Override
    public void injectMembers(KaraokeShareActivity instance) {
        // Checked before any provider runs, so a null activity triggers no provider side effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order with one get() each; an exception from a provider leaves
        // earlier fields assigned and later ones untouched.
        instance.stateMachineManager = authProvider.get();
        instance.routerMain = appProvider.get();
        instance.authRouter = loginProvider.get();
        instance.mParticleHelper = utilsProvider.get();
        instance.mediaSessionManager = notificationProvider.get();
        instance.observeErrorsUseCase = interactorProvider.get();
    }
}
