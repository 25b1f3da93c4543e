/*
 * Injects a TracksViewModel with a GetLibrarySongsUseCase as getTracksUseCase and a PlayPlaylist
 * as setPlaylistCase. The constructor keeps both providers. After checking that the target is not
 * null, injectMembers reads each provider once per call, in that order.
 */
package com.dorrazo.dorrazo.mymusic.artists;

import dagger.MembersInjector;
import com.brirario.domain.interactor.GetLibrarySongsUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import javax.inject.Provider;

public final class MyMusicArtistInjector implements MembersInjector<TracksViewModel> {
    private final Provider<GetLibrarySongsUseCase> loaderProvider;
    private final Provider<PlayPlaylist> repositoryProvider;

    public MyMusicArtistInjector(Provider<GetLibrarySongsUseCase> loaderProvider, Provider<PlayPlaylist> repositoryProvider) {
        // Checked only when the JVM runs with assertions on. Otherwise a null provider surfaces
        // later as a NullPointerException inside injectMembers.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<TracksViewModel> create(Provider<GetLibrarySongsUseCase> loaderProvider, Provider<PlayPlaylist> repositoryProvider) {
        return new MyMusicArtistInjector(loaderProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(TracksViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getTracksUseCase = loaderProvider.get();
        // Runs after getTracksUseCase is set, so a failure here leaves that field already filled.
        instance.setPlaylistCase = repositoryProvider.get();
    }
}
