/*
 * Gives a PlaylistsFragment its ScrollPositionPublisher by reading the single provider into the
 * scrollUseCase field each time injectMembers runs; the header injector does the same for
 * ProfileScreenFragment.
 */
package com.dorrazo.dorrazo.leafscreens.profile;

import com.brirario.domain.interactor.ScrollPositionPublisher;

public final class ProfileFooterMembersInjector implements dagger.MembersInjector<PlaylistsFragment> {
    private final javax.inject.Provider<ScrollPositionPublisher> sessionManager;

    /**
     * The null check here is an assert, so it has effect only with assertions enabled.
     */
    public ProfileFooterMembersInjector(javax.inject.Provider<ScrollPositionPublisher> sessionManager) {
        assert sessionManager != null;
        this.sessionManager = sessionManager;
    }

    public static dagger.MembersInjector<PlaylistsFragment> create(javax.inject.Provider<ScrollPositionPublisher> sessionManager) {
        return new ProfileFooterMembersInjector(sessionManager);
    }

    @Override
    public void injectMembers(PlaylistsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.scrollUseCase = this.sessionManager.get();
    }
}
