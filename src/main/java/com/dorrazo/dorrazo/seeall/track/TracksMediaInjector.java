/*
 * Gives each PlaylistPresenter a PlayPlaylist from one provider, stored as playTrackUseCase,
 * mirroring the TrackPresenter injector but for a different target type.
 */
package com.dorrazo.dorrazo.seeall.track;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TracksMediaInjector implements MembersInjector<PlaylistPresenter> {
    private final Provider<PlayPlaylist> trackInteractor;

    public TracksMediaInjector(Provider<PlayPlaylist> trackInteractor) {
        assert trackInteractor != null;
        this.trackInteractor = trackInteractor;
    }

    public static MembersInjector<PlaylistPresenter> create(Provider<PlayPlaylist> trackInteractor) {
        return new TracksMediaInjector(trackInteractor);
    }

    @Override
    public void injectMembers(PlaylistPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned only after the null check passes, and get() is called on each injection rather
        // than cached in this injector.
        instance.playTrackUseCase = trackInteractor.get();
    }
}
