/*
 * Fills twelve fields of a PlaylistIdPresenter (playlist menu, download check, progress and list
 * use cases, play use case, auth controller, share use case, preferences, follow state and
 * settings use cases, and library lookup) from eleven distinct providers. The constructor or
 * create stores the providers in final fields. injectMembers rejects null, then assigns each field
 * from a get() call in the order listed. One provider, playlistTracks, is read twice, so the
 * presenter gets twelve values from eleven bindings.
 */
package com.dorrazo.dorrazo.leafscreens.playlist;

import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.CheckDownloadedSnaps;
import com.brirario.domain.interactor.GetPlaylistFromLibraryUseCase;
import com.brirario.domain.interactor.IsFavoriteStored;
import com.brirario.domain.interactor.SaveUserSettings;
import com.brirario.domain.interactor.download.DownloadProgressUseCase;
import com.brirario.domain.interactor.download.DownloadTracksUseCase;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Keeps only its providers, so one instance can inject many presenters; each injection calls every
 * get() again.
 */
public final class PlaylistPresenterInjector implements MembersInjector<PlaylistIdPresenter> {
    /**
     * Set once in the constructor. The names do not track the types: playlistSort provides
     * DownloadTracksUseCase, playlistDelete provides SaveUserSettings and playlistOffline provides
     * GetPlaylistFromLibraryUseCase.
     */
    private final Provider<PlaylistMenu> screenHelper;
    private final Provider<CheckDownloadedSnaps> playlistInteractor;
    private final Provider<UpdateDownloadListUseCase> playlistFetch;
    private final Provider<DownloadProgressUseCase> playlistCollection;
    private final Provider<DownloadTracksUseCase> playlistSort;
    private final Provider<PlayPlaylist> playlistTracks;
    private final Provider<AuthController> authSession;
    private final Provider<ShareUseCase> appContext;
    private final Provider<AppPreferences> playlistSync;
    private final Provider<IsFavoriteStored> playlistSaver;
    private final Provider<SaveUserSettings> playlistDelete;
    private final Provider<GetPlaylistFromLibraryUseCase> playlistOffline;

    public PlaylistPresenterInjector(
            Provider<PlaylistMenu> screenHelper,
            Provider<CheckDownloadedSnaps> playlistInteractor,
            Provider<UpdateDownloadListUseCase> playlistFetch,
            Provider<DownloadProgressUseCase> playlistCollection,
            Provider<DownloadTracksUseCase> playlistSort,
            Provider<PlayPlaylist> playlistTracks,
            Provider<AuthController> authSession,
            Provider<ShareUseCase> appContext,
            Provider<AppPreferences> playlistSync,
            Provider<IsFavoriteStored> playlistSaver,
            Provider<SaveUserSettings> playlistDelete,
            Provider<GetPlaylistFromLibraryUseCase> playlistOffline
    ) {
        // Evaluated only with -ea. Without it, a null provider is stored, and injectMembers later
        // throws NullPointerException on its get().
        assert screenHelper != null;
        this.screenHelper = screenHelper;
        assert playlistInteractor != null;
        this.playlistInteractor = playlistInteractor;
        assert playlistFetch != null;
        this.playlistFetch = playlistFetch;
        assert playlistCollection != null;
        this.playlistCollection = playlistCollection;
        assert playlistSort != null;
        this.playlistSort = playlistSort;
        assert playlistTracks != null;
        this.playlistTracks = playlistTracks;
        assert authSession != null;
        this.authSession = authSession;
        assert appContext != null;
        this.appContext = appContext;
        assert playlistSync != null;
        this.playlistSync = playlistSync;
        assert playlistSaver != null;
        this.playlistSaver = playlistSaver;
        assert playlistDelete != null;
        this.playlistDelete = playlistDelete;
        assert playlistOffline != null;
        this.playlistOffline = playlistOffline;
    }

    /**
     * Passes its arguments straight to the constructor. Each Provider type differs, so a
     * misordered call fails to compile.
     */
    public static MembersInjector<PlaylistIdPresenter> create(
            Provider<PlaylistMenu> screenHelper,
            Provider<CheckDownloadedSnaps> playlistInteractor,
            Provider<UpdateDownloadListUseCase> playlistFetch,
            Provider<DownloadProgressUseCase> playlistCollection,
            Provider<DownloadTracksUseCase> playlistSort,
            Provider<PlayPlaylist> playlistTracks,
            Provider<AuthController> authSession,
            Provider<ShareUseCase> appContext,
            Provider<AppPreferences> playlistSync,
            Provider<IsFavoriteStored> playlistSaver,
            Provider<SaveUserSettings> playlistDelete,
            Provider<GetPlaylistFromLibraryUseCase> playlistOffline) {
        return new PlaylistPresenterInjector(screenHelper,
                playlistInteractor,
                playlistFetch,
                playlistCollection,
                playlistSort,
                playlistTracks,
                authSession,
                appContext,
                playlistSync,
                playlistSaver,
                playlistDelete,
                playlistOffline);
    }

    @Override
    public void injectMembers(PlaylistIdPresenter playlistIdPresenter) {
        // Thrown before any provider is used, so a null presenter causes no get() calls.
        if (playlistIdPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Order matters only for failure: a throwing get() leaves the fields above it assigned
            // and those below unchanged.
            playlistIdPresenter.bottomSheet = screenHelper.get();
            playlistIdPresenter.checkDownloadedUseCase = playlistInteractor.get();
            // UpdateDownloadListUseCase fills downloadTracksUseCase, while DownloadTracksUseCase
            // fills cancelDownloadCase. Keep the pairing by type when editing.
            playlistIdPresenter.downloadTracksUseCase = playlistFetch.get();
            playlistIdPresenter.downloadTracksStatusUseCase = playlistCollection.get();
            playlistIdPresenter.cancelDownloadCase = playlistSort.get();
            // playlistTracks.get() is called twice per injection, so setPlaylistUseCase and
            // playTracksUseCase hold the same instance only if the binding is scoped.
            playlistIdPresenter.setPlaylistUseCase = playlistTracks.get();
            // AuthController fills stateMachineManager and AppPreferences fills preferences just
            // below.
            playlistIdPresenter.stateMachineManager = authSession.get();
            playlistIdPresenter.shareUseCase = appContext.get();
            playlistIdPresenter.preferences = playlistSync.get();
            // IsFavoriteStored fills observeFollowUseCase, and on the next line SaveUserSettings
            // fills followPlaylistUseCase.
            playlistIdPresenter.observeFollowUseCase = playlistSaver.get();
            playlistIdPresenter.followPlaylistUseCase = playlistDelete.get();
            // both PlayPlaylist fields are filled from the same binding
            playlistIdPresenter.playTracksUseCase = playlistTracks.get();
            // Assigned last, so a failure in any earlier get() leaves getPlaylistUseCase
            // unchanged.
            playlistIdPresenter.getPlaylistUseCase = playlistOffline.get();
        }
    }
}
