/*
 * Fills seven fields of an AddToPlaylistActivity, each from its own provider: authController,
 * navigator, authRouter, appUtils, mediaSessionManager, errorsUseCase and themeManager. The
 * constructor stores the providers in parameter order, and create forwards the same seven
 * arguments. injectMembers reads every provider once per call, in that order, and assigns the
 * results to an activity instance that already exists.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import javax.inject.Provider;

public final class AddToPlaylistActivityInjector implements MembersInjector<AddToPlaylistActivity> {
    private final Provider<AuthController> authProvider;
    private final Provider<Navigator> appProvider;
    private final Provider<AuthRouter> authStateProvider;
    private final Provider<AppUtils> imageLoaderProvider;
    private final Provider<MediaSessionManager> notifierProvider;
    private final Provider<ErrorsUseCase> syncerProvider;
    private final Provider<ThemeManager> toastProvider;

    /**
     * Every parameter has a distinct Provider type argument, so swapping two arguments is a
     * compile error, not a silent miswiring.
     */
    public AddToPlaylistActivityInjector(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> authStateProvider, Provider<AppUtils> imageLoaderProvider, Provider<MediaSessionManager> notifierProvider, Provider<ErrorsUseCase> syncerProvider, Provider<ThemeManager> toastProvider) {
        // Each assert is active only with assertions enabled. With them off, a null provider is
        // kept and the NullPointerException moves to injectMembers.
        assert authProvider != null;
        this.authProvider = authProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert authStateProvider != null;
        this.authStateProvider = authStateProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert syncerProvider != null;
        this.syncerProvider = syncerProvider;
        assert toastProvider != null;
        this.toastProvider = toastProvider;
    }

    public static MembersInjector<AddToPlaylistActivity> create(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> authStateProvider, Provider<AppUtils> imageLoaderProvider, Provider<MediaSessionManager> notifierProvider, Provider<ErrorsUseCase> syncerProvider, Provider<ThemeManager> toastProvider) {
        return new AddToPlaylistActivityInjector(authProvider, appProvider, authStateProvider, imageLoaderProvider, notifierProvider, syncerProvider, toastProvider);
    }

    @Override
    public void injectMembers(AddToPlaylistActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignment order is fixed. A provider that throws leaves the fields above it set and
        // the ones below at their earlier values, so the activity can end up partly injected.
        instance.authController = authProvider.get();
        instance.navigator = appProvider.get();
        instance.authRouter = authStateProvider.get();
        instance.appUtils = imageLoaderProvider.get();
        instance.mediaSessionManager = notifierProvider.get();
        instance.errorsUseCase = syncerProvider.get();
        // Read last, so themeManager is set only once all six other providers have returned.
        instance.themeManager = toastProvider.get();
    }
}
