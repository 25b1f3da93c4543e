/*
 * Sets up a MyMusicPresenter by copying one value from each of five providers into its fields on
 * every injectMembers call: a UserModelInteractor into getUserUseCase, AppPreferences into
 * preferences, a Navigator into mainRouter, an AuthRouter into authRouter and an AuthController
 * into stateMachineManager. The providers are fixed once, in the constructor or the static create,
 * and the injector keeps nothing else between calls.
 */
package com.dorrazo.dorrazo.mymusic;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.UserModelInteractor;

public final class MyMusicScreenMembersInjector implements dagger.MembersInjector<MyMusicPresenter> {
    private final javax.inject.Provider<UserModelInteractor> musicInteractor;
    private final javax.inject.Provider<AppPreferences> userSession;
    private final javax.inject.Provider<Navigator> appContext;
    private final javax.inject.Provider<AuthRouter> loginManager;
    /**
     * Named authRepository here, yet it is the same AuthController provider type that the playlist
     * and ringtone injectors name authManager.
     */
    private final javax.inject.Provider<AuthController> authRepository;

    /**
     * Parameter order matches create and the field order. All five types differ, so misordered
     * arguments fail to compile. The asserts act only with assertions enabled.
     */
    public MyMusicScreenMembersInjector(javax.inject.Provider<UserModelInteractor> musicInteractor, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<Navigator> appContext, javax.inject.Provider<AuthRouter> loginManager, javax.inject.Provider<AuthController> authRepository) {
        assert musicInteractor != null;
        this.musicInteractor = musicInteractor;
        assert userSession != null;
        this.userSession = userSession;
        assert appContext != null;
        this.appContext = appContext;
        assert loginManager != null;
        this.loginManager = loginManager;
        assert authRepository != null;
        this.authRepository = authRepository;
    }

    public static dagger.MembersInjector<MyMusicPresenter> create(javax.inject.Provider<UserModelInteractor> musicInteractor, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<Navigator> appContext, javax.inject.Provider<AuthRouter> loginManager, javax.inject.Provider<AuthController> authRepository) {
        return new MyMusicScreenMembersInjector(musicInteractor, userSession, appContext, loginManager, authRepository);
    }

    @Override
    public void injectMembers(MyMusicPresenter instance) {
        // A null presenter throws before any get call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getUserUseCase = this.musicInteractor.get();
        instance.preferences = this.userSession.get();
        instance.mainRouter = this.appContext.get();
        instance.authRouter = this.loginManager.get();
        instance.stateMachineManager = this.authRepository.get();
    }
}
