/*
 * Fills eleven fields of an ArtistLeafPresenter from eleven javax.inject providers, one provider
 * per field. The constructor, or the static create that only wraps it, stores the providers once.
 * injectMembers then rejects a null presenter, calls get() on each provider in turn and assigns
 * the result to the matching field. The provider field names do not follow the presenter fields
 * they feed, so the pairing is fixed by the Provider type alone. Every call to injectMembers calls
 * every get() again.
 */
package com.dorrazo.dorrazo.leafscreens.artist.injection;

import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.base.contextmenu.ArtistContextMenu;
import com.brirario.domain.interactor.CheckDownloadedSnaps;
import com.brirario.domain.interactor.GetPlaylistWithSongsUseCase;
import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.download.DownloadProgressUseCase;
import com.brirario.domain.interactor.download.DownloadTracksUseCase;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import com.brirario.domain.interactor.playback.SeekUseCase;
import com.brirario.domain.interactor.playback.ToggleShuffleUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Apart from its final providers it keeps no state and holds no reference to a presenter once
 * injectMembers returns, so one instance can serve any number of presenters.
 */
public final class ArtistMembersInjectorFactory implements MembersInjector<ArtistLeafPresenter> {
    /**
     * Each provider is assigned once in the constructor and never changed. For example,
     * artistDetails supplies IsTrackSaved to observeMyArtistFollowedUseCase, and artistShare
     * supplies DownloadTracksUseCase to cancelDownloadCase.
     */
    private final Provider<IsTrackSaved> artistDetails;
    private final Provider<ShareUseCase> appContext;
    private final Provider<ToggleShuffleUseCase> artistPlaylists;
    private final Provider<ArtistContextMenu> analytics;
    private final Provider<GetPlaylistWithSongsUseCase> artistFollow;
    private final Provider<PlayPlaylist> artistTracks;
    private final Provider<SeekUseCase> artistAlbums;
    private final Provider<UpdateDownloadListUseCase> artistSongs;
    private final Provider<CheckDownloadedSnaps> artistRelated;
    private final Provider<DownloadProgressUseCase> artistHeader;
    private final Provider<DownloadTracksUseCase> artistShare;

    public ArtistMembersInjectorFactory(
            Provider<IsTrackSaved> artistDetails,
            Provider<ShareUseCase> appContext,
            Provider<ToggleShuffleUseCase> artistPlaylists,
            Provider<ArtistContextMenu> analytics,
            Provider<GetPlaylistWithSongsUseCase> artistFollow,
            Provider<PlayPlaylist> artistTracks,
            Provider<SeekUseCase> artistAlbums,
            Provider<UpdateDownloadListUseCase> artistSongs,
            Provider<CheckDownloadedSnaps> artistRelated,
            Provider<DownloadProgressUseCase> artistHeader,
            Provider<DownloadTracksUseCase> artistShare
    ) {
        // These checks run only when the JVM has assertions enabled with -ea. Without that flag a
        // null provider is stored as is, and the failure shows up later as a NullPointerException
        // at its get() call in injectMembers.
        assert artistDetails != null;
        this.artistDetails = artistDetails;
        assert appContext != null;
        this.appContext = appContext;
        assert artistPlaylists != null;
        this.artistPlaylists = artistPlaylists;
        assert analytics != null;
        this.analytics = analytics;
        assert artistFollow != null;
        this.artistFollow = artistFollow;
        assert artistTracks != null;
        this.artistTracks = artistTracks;
        assert artistAlbums != null;
        this.artistAlbums = artistAlbums;
        assert artistSongs != null;
        this.artistSongs = artistSongs;
        assert artistRelated != null;
        this.artistRelated = artistRelated;
        assert artistHeader != null;
        this.artistHeader = artistHeader;
        assert artistShare != null;
        this.artistShare = artistShare;
    }

    /**
     * Adds nothing beyond the constructor. Every parameter has a distinct Provider type, so
     * passing two of them in swapped order fails to compile instead of filling the wrong field.
     */
    public static MembersInjector<ArtistLeafPresenter> create(
            Provider<IsTrackSaved> artistDetails,
            Provider<ShareUseCase> appContext,
            Provider<ToggleShuffleUseCase> artistPlaylists,
            Provider<ArtistContextMenu> analytics,
            Provider<GetPlaylistWithSongsUseCase> artistFollow,
            Provider<PlayPlaylist> artistTracks,
            Provider<SeekUseCase> artistAlbums,
            Provider<UpdateDownloadListUseCase> artistSongs,
            Provider<CheckDownloadedSnaps> artistRelated,
            Provider<DownloadProgressUseCase> artistHeader,
            Provider<DownloadTracksUseCase> artistShare
    ) {
        return new ArtistMembersInjectorFactory(artistDetails,
                appContext,
                artistPlaylists,
                analytics,
                artistFollow,
                artistTracks,
                artistAlbums,
                artistSongs,
                artistRelated,
                artistHeader,
                artistShare);
    }

    @Override
    public void injectMembers(ArtistLeafPresenter artistLeafPresenter) {
        // The check comes before any provider is touched, so a null target throws without a single
        // get() being called.
        if (artistLeafPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignments run top to bottom with one get() per field. If a get() throws, the
            // fields above it are already set and the rest keep their earlier values. Whether each
            // call yields a new object or a shared one depends on how the binding is scoped, not
            // on this class.
            artistLeafPresenter.observeMyArtistFollowedUseCase = artistDetails.get();
            artistLeafPresenter.shareUseCase = appContext.get();
            artistLeafPresenter.shuffleUseCase = artistPlaylists.get();
            artistLeafPresenter.bottomSheet = analytics.get();
            artistLeafPresenter.getArtistByIdUseCase = artistFollow.get();
            artistLeafPresenter.playTracksUseCase = artistTracks.get();
            artistLeafPresenter.playTrackOnPositionUseCase = artistAlbums.get();
            artistLeafPresenter.markTracksForDownloadUseCase = artistSongs.get();
            artistLeafPresenter.checkDownloadedUseCase = artistRelated.get();
            artistLeafPresenter.downloadTracksStatusUseCase = artistHeader.get();
            artistLeafPresenter.cancelDownloadCase = artistShare.get();
        }
    }

}
