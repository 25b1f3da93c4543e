/*
 * Field-injects a SnapsFeedActivity with auth state, navigation, an auth router, app utilities,
 * media session handling, an error use case, theme management and an offline karaoke use case.
 * Eight providers are captured once at construction. Each injectMembers call reads them and
 * assigns nine fields, because the Navigator provider feeds two of them. The first six assignments
 * use the same provider types and field names as KaraokeShareActivityMembersInjector.
 */
package com.dorrazo.dorrazo.karaoke.feed;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SnapsFeedActivityMembersInjector implements MembersInjector<SnapsFeedActivity> {

    private final Provider<AuthController> authProvider;

    /**
     * Read twice in injectMembers, once for routerMain and once for mainRouter.
     */
    private final Provider<Navigator> appProvider;

    private final Provider<AuthRouter> loginProvider;

    private final Provider<AppUtils> utilsProvider;

    private final Provider<MediaSessionManager> notificationProvider;

    private final Provider<ErrorsUseCase> interactorProvider;

    private final Provider<ThemeManager> baseUiProvider;

    private final Provider<PressSnapKaraokeUseCase> playerProvider;

    public SnapsFeedActivityMembersInjector(Provider<AuthController> authProvider,
                                            Provider<Navigator> appProvider,
                                            Provider<AuthRouter> loginProvider,
                                            Provider<AppUtils> utilsProvider,
                                            Provider<MediaSessionManager> notificationProvider,
                                            Provider<ErrorsUseCase> interactorProvider,
                                            Provider<ThemeManager> baseUiProvider,
                                            Provider<PressSnapKaraokeUseCase> playerProvider) {
        // Assertions are off by default at runtime, so these checks guard construction only when
        // the JVM runs with -ea; otherwise a null provider fails later inside injectMembers.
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
        assert baseUiProvider != null;
        this.baseUiProvider = baseUiProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
    }

    /**
     * Forwarding factory: the eight providers go to the constructor in the same order, and the
     * compiler enforces that order because no two share a declared type.
     */
    public static MembersInjector<SnapsFeedActivity> create(Provider<AuthController> authProvider,
                                                            Provider<Navigator> appProvider,
                                                            Provider<AuthRouter> loginProvider,
                                                            Provider<AppUtils> utilsProvider,
                                                            Provider<MediaSessionManager> notificationProvider,
                                                            Provider<ErrorsUseCase> interactorProvider,
                                                            Provider<ThemeManager> baseUiProvider,
                                                            Provider<PressSnapKaraokeUseCase> playerProvider) {
        return new SnapsFeedActivityMembersInjector(authProvider, appProvider, loginProvider, utilsProvider, notificationProvider, interactorProvider, baseUiProvider, playerProvider);
    }

    @Override
    public void injectMembers(SnapsFeedActivity instance) {
        // The null check comes first, so a bad call fails without asking any provider for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per assignment, top to bottom; an exception from any provider leaves the
        // fields above it set and those below untouched.
        instance.stateMachineManager = authProvider.get();
        instance.routerMain = appProvider.get();
        instance.authRouter = loginProvider.get();
        instance.mParticleHelper = utilsProvider.get();
        instance.mediaSessionManager = notificationProvider.get();
        instance.observeErrorsUseCase = interactorProvider.get();
        instance.dayNightManager = baseUiProvider.get();
        // A second get() on appProvider. routerMain and mainRouter hold the same Navigator only if
        // the binding behind the provider is scoped; otherwise each get() may build its own.
        instance.mainRouter = appProvider.get();
        instance.observePressSnapKaraokeOfflineUseCase = playerProvider.get();
    }
}
