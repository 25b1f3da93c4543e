/*
 * Gives each TrackPresenter a PlayPlaylist, taken from one provider and stored as
 * playTrackUseCase, and rejects a null presenter before any lookup.
 */
package com.dorrazo.dorrazo.seeall.track;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TracksInjector implements MembersInjector<TrackPresenter> {
    private final Provider<PlayPlaylist> trackInteractor;

    public TracksInjector(Provider<PlayPlaylist> trackInteractor) {
        assert trackInteractor != null;
        this.trackInteractor = trackInteractor;
    }

    public static MembersInjector<TrackPresenter> create(Provider<PlayPlaylist> trackInteractor) {
        return new TracksInjector(trackInteractor);
    }

    @Override
    public void injectMembers(TrackPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read once per injection, so each presenter holds whatever PlayPlaylist
        // the provider returns at that call.
        instance.playTrackUseCase = trackInteractor.get();
    }
}
