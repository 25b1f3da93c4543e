/*
 * Gives a ProfileScreenFragment its ScrollPositionPublisher: each injectMembers call takes one
 * value from the provider and stores it in scrollUseCase, matching the footer injector's handling
 * of PlaylistsFragment.
 */
package com.dorrazo.dorrazo.leafscreens.profile;

import com.brirario.domain.interactor.ScrollPositionPublisher;

public final class ProfileHeaderMembersInjector implements dagger.MembersInjector<ProfileScreenFragment> {
    private final javax.inject.Provider<ScrollPositionPublisher> sessionManager;

    public ProfileHeaderMembersInjector(javax.inject.Provider<ScrollPositionPublisher> sessionManager) {
        assert sessionManager != null;
        this.sessionManager = sessionManager;
    }

    public static dagger.MembersInjector<ProfileScreenFragment> create(javax.inject.Provider<ScrollPositionPublisher> sessionManager) {
        return new ProfileHeaderMembersInjector(sessionManager);
    }

    @Override
    public void injectMembers(ProfileScreenFragment instance) {
        // Throws before reading the provider, so a null target never triggers a get call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.scrollUseCase = this.sessionManager.get();
    }
}
