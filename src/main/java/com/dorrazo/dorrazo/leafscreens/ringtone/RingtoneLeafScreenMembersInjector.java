/*
 * Supplies a RingtoneLeafScreenActivity with twelve dependencies, one per provider, through the
 * dagger.MembersInjector contract. The constructor or the static create stores the providers in
 * final fields in a fixed order. injectMembers walks them in that same order, calling get on each
 * and writing the result into one activity field. Provider names say little about what they carry:
 * ringtoneManager supplies AppUtils, ringtoneStore an ErrorsUseCase and preferences an
 * EventTracker, so the declared type is what decides where a value belongs.
 */
package com.dorrazo.dorrazo.leafscreens.ringtone;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.dorrazo.dorrazo.utils.DefaultCacheFolder;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;

/**
 * Apart from the provider fields the injector has no state, so the same instance can fill several
 * activities; each call asks every provider again.
 */
public final class RingtoneLeafScreenMembersInjector implements dagger.MembersInjector<RingtoneLeafScreenActivity> {
    /**
     * Supplies the AuthController stored in stateMachineManager, the same field name the playlist
     * and my-music injectors fill from an AuthController provider.
     */
    private final javax.inject.Provider<AuthController> authManager;
    /**
     * Supplies the Navigator, which lands in routerMain rather than a field called navigator.
     */
    private final javax.inject.Provider<Navigator> appContext;
    private final javax.inject.Provider<AuthRouter> loginManager;
    /**
     * Supplies AppUtils, written to mParticleHelper.
     */
    private final javax.inject.Provider<AppUtils> ringtoneManager;
    private final javax.inject.Provider<MediaSessionManager> playerNotifier;
    /**
     * Supplies ErrorsUseCase, written to observeErrorsUseCase.
     */
    private final javax.inject.Provider<ErrorsUseCase> ringtoneStore;
    private final javax.inject.Provider<ThemeManager> dialogHelper;
    private final javax.inject.Provider<AppPreferences> userSession;
    private final javax.inject.Provider<TogglePlaybackUseCase> ringtoneRepository;
    private final javax.inject.Provider<RadioPlaybackManager> playbackController;
    private final javax.inject.Provider<EventTracker> preferences;
    private final javax.inject.Provider<DefaultCacheFolder> ringtoneAnalytics;

    /**
     * Constructor parameters, fields and injection order all follow one sequence, so adding a
     * dependency means extending the constructor, create and injectMembers together. The asserts
     * guard against null providers only when assertions are enabled.
     */
    public RingtoneLeafScreenMembersInjector(javax.inject.Provider<AuthController> authManager, javax.inject.Provider<Navigator> appContext, javax.inject.Provider<AuthRouter> loginManager, javax.inject.Provider<AppUtils> ringtoneManager, javax.inject.Provider<MediaSessionManager> playerNotifier, javax.inject.Provider<ErrorsUseCase> ringtoneStore, javax.inject.Provider<ThemeManager> dialogHelper, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<TogglePlaybackUseCase> ringtoneRepository, javax.inject.Provider<RadioPlaybackManager> playbackController, javax.inject.Provider<EventTracker> preferences, javax.inject.Provider<DefaultCacheFolder> ringtoneAnalytics) {
        assert authManager != null;
        this.authManager = authManager;
        assert appContext != null;
        this.appContext = appContext;
        assert loginManager != null;
        this.loginManager = loginManager;
        assert ringtoneManager != null;
        this.ringtoneManager = ringtoneManager;
        assert playerNotifier != null;
        this.playerNotifier = playerNotifier;
        assert ringtoneStore != null;
        this.ringtoneStore = ringtoneStore;
        assert dialogHelper != null;
        this.dialogHelper = dialogHelper;
        assert userSession != null;
        this.userSession = userSession;
        assert ringtoneRepository != null;
        this.ringtoneRepository = ringtoneRepository;
        assert playbackController != null;
        this.playbackController = playbackController;
        assert preferences != null;
        this.preferences = preferences;
        assert ringtoneAnalytics != null;
        this.ringtoneAnalytics = ringtoneAnalytics;
    }

    /**
     * Static factory that passes its twelve arguments to the constructor in the same order.
     * Because all twelve provider types differ, passing arguments in the wrong order fails to
     * compile.
     */
    public static dagger.MembersInjector<RingtoneLeafScreenActivity> create(javax.inject.Provider<AuthController> authManager, javax.inject.Provider<Navigator> appContext, javax.inject.Provider<AuthRouter> loginManager, javax.inject.Provider<AppUtils> ringtoneManager, javax.inject.Provider<MediaSessionManager> playerNotifier, javax.inject.Provider<ErrorsUseCase> ringtoneStore, javax.inject.Provider<ThemeManager> dialogHelper, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<TogglePlaybackUseCase> ringtoneRepository, javax.inject.Provider<RadioPlaybackManager> playbackController, javax.inject.Provider<EventTracker> preferences, javax.inject.Provider<DefaultCacheFolder> ringtoneAnalytics) {
        return new RingtoneLeafScreenMembersInjector(authManager, appContext, loginManager, ringtoneManager, playerNotifier, ringtoneStore, dialogHelper, userSession, ringtoneRepository, playbackController, preferences, ringtoneAnalytics);
    }

    @Override
    public void injectMembers(RingtoneLeafScreenActivity instance) {
        // Throws before any provider's get runs, so a null activity causes no provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.stateMachineManager = this.authManager.get();
        instance.routerMain = this.appContext.get();
        instance.authRouter = this.loginManager.get();
        instance.mParticleHelper = this.ringtoneManager.get();
        // The MediaSessionManager from playerNotifier goes to mediaSessionManager.
        instance.mediaSessionManager = this.playerNotifier.get();
        instance.observeErrorsUseCase = this.ringtoneStore.get();
        // From here on, the target field names differ from the provider names. dayNightManager
        // takes the ThemeManager, settingsProvider takes AppPreferences, playPauseUseCase takes
        // TogglePlaybackUseCase, mediaController takes RadioPlaybackManager, analytic takes
        // EventTracker, and stringResourcesProvider takes DefaultCacheFolder.
        instance.dayNightManager = this.dialogHelper.get();
        instance.settingsProvider = this.userSession.get();
        instance.playPauseUseCase = this.ringtoneRepository.get();
        instance.mediaController = this.playbackController.get();
        instance.analytic = this.preferences.get();
        // This is the last assignment; once it runs, all twelve activity fields set here have been
        // assigned from their providers.
        instance.stringResourcesProvider = this.ringtoneAnalytics.get();
    }
}
