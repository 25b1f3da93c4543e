/*
 * Fills the router field of an ArtistListViewModel with a Navigator from one provider when
 * injectMembers is called with a non-null instance.
 */
package com.dorrazo.dorrazo.seeall.playback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackAppInjector implements MembersInjector<ArtistListViewModel> {
    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    public PlaybackAppInjector(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        assert appContext != null;
        this.appContext = appContext;
    }

    public static MembersInjector<ArtistListViewModel> create(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        return new PlaybackAppInjector(appContext);
    }

    @Override
    public void injectMembers(ArtistListViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read on each call rather than once in the constructor, so every injected
        // view model asks it anew.
        instance.router = appContext.get();
    }
}
