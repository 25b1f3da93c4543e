/*
 * Gives a PlaylistAddPresenter its AuthController through the authStateMachineManager field, taken
 * from a provider held from construction.
 */
package com.dorrazo.dorrazo.mymusic.playlist;

import dagger.MembersInjector;
import com.brirario.domain.auth.AuthController;
import javax.inject.Provider;

public final class PlaylistInjector implements MembersInjector<PlaylistAddPresenter> {
    private final Provider<AuthController> authProvider;

    public PlaylistInjector(Provider<AuthController> authProvider) {
        // Enforced only with assertions on. Otherwise a null provider is stored and fails at the
        // first injection.
        assert authProvider != null;
        this.authProvider = authProvider;
    }

    public static MembersInjector<PlaylistAddPresenter> create(Provider<AuthController> authProvider) {
        return new PlaylistInjector(authProvider);
    }

    @Override
    public void injectMembers(PlaylistAddPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() afresh on each call, so scoping decides whether presenters share one
        // controller.
        instance.authStateMachineManager = authProvider.get();
    }
}
