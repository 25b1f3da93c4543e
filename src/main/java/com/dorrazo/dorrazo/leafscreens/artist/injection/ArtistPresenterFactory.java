/*
 * Fills three fields of an ArtistTracksPresenter (tracks use case, play use case and router) from
 * providers stored by the constructor or by create. injectMembers rejects null, then calls get()
 * on each provider in turn.
 */
package com.dorrazo.dorrazo.leafscreens.artist.injection;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.GetPlaylistWithSongsUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArtistPresenterFactory implements MembersInjector<ArtistTracksPresenter> {

    private final Provider<GetPlaylistWithSongsUseCase> followInteractor;
    private final Provider<PlayPlaylist> trackInteractor;
    private final Provider<Navigator> sessionManager;

    public ArtistPresenterFactory(Provider<GetPlaylistWithSongsUseCase> followInteractor, Provider<PlayPlaylist> trackInteractor,
            Provider<Navigator> sessionManager) {
        // These asserts take effect only with -ea. Otherwise a null provider fails later, at its
        // get() call.
        assert followInteractor != null;
        this.followInteractor = followInteractor;
        assert trackInteractor != null;
        this.trackInteractor = trackInteractor;
        assert sessionManager != null;
        this.sessionManager = sessionManager;
    }

    public static MembersInjector<ArtistTracksPresenter> create(Provider<GetPlaylistWithSongsUseCase> followInteractor,
            Provider<PlayPlaylist> trackInteractor, Provider<Navigator> sessionManager) {
        return new ArtistPresenterFactory(followInteractor, trackInteractor, sessionManager);
    }

    @Override public void injectMembers(ArtistTracksPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // followInteractor supplies GetPlaylistWithSongsUseCase to getTracksByIdUseCase, and
        // sessionManager supplies Navigator to router. The pairing follows the type, not the name.
        instance.getTracksByIdUseCase = followInteractor.get();
        instance.playTracksUseCase = trackInteractor.get();
        instance.router = sessionManager.get();
    }
}
