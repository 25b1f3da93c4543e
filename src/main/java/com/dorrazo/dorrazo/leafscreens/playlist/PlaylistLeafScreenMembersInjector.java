/*
 * Wires a LeafModulesPresenter by writing twelve dependencies, drawn from twelve javax.inject
 * providers, into thirteen of its fields through the dagger.MembersInjector contract. The
 * providers are handed in once, through the constructor or the static create factory, and kept in
 * final fields. Each injectMembers call then asks every provider for a value and assigns it
 * straight to a presenter field. The provider field names do not match what they supply, so the
 * type parameter on each field, not its name, tells which dependency it holds; for example
 * playlistLoader supplies an UpdateDownloadListUseCase that lands in downloadTracksUseCase.
 */
package com.dorrazo.dorrazo.leafscreens.playlist;

import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.CheckDownloadedSnaps;
import com.brirario.domain.interactor.GetLeafScreenModulesUseCase;
import com.brirario.domain.interactor.IsFavoriteStored;
import com.brirario.domain.interactor.SaveUserSettings;
import com.brirario.domain.interactor.download.DownloadProgressUseCase;
import com.brirario.domain.interactor.download.DownloadTracksUseCase;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;

/**
 * The injector holds no state besides the providers, so one instance can be reused for any number
 * of presenters.
 */
public final class PlaylistLeafScreenMembersInjector implements dagger.MembersInjector<LeafModulesPresenter> {
    /**
     * Supplies the PlaylistMenu written to the presenter's bottomSheet field.
     */
    private final javax.inject.Provider<PlaylistMenu> resourceManager;
    private final javax.inject.Provider<CheckDownloadedSnaps> playlistInteractor;
    private final javax.inject.Provider<UpdateDownloadListUseCase> playlistLoader;
    private final javax.inject.Provider<DownloadProgressUseCase> playlistSaver;
    private final javax.inject.Provider<DownloadTracksUseCase> playlistRepository;
    /**
     * Supplies PlayPlaylist and is the only provider read twice per injection, for
     * setPlaylistUseCase and playTracksUseCase.
     */
    private final javax.inject.Provider<PlayPlaylist> playlistSorter;
    private final javax.inject.Provider<AuthController> authManager;
    private final javax.inject.Provider<ShareUseCase> settingsStore;
    private final javax.inject.Provider<AppPreferences> userSession;
    private final javax.inject.Provider<IsFavoriteStored> playlistNavigator;
    private final javax.inject.Provider<SaveUserSettings> trackPlayer;
    /**
     * Supplies the GetLeafScreenModulesUseCase for getLeafModules, the last field set.
     */
    private final javax.inject.Provider<GetLeafScreenModulesUseCase> analyticsLogger;

    /**
     * Parameters keep the same order as the fields. The asserts only run when the JVM has
     * assertions enabled; otherwise a null provider is stored and fails later with a
     * NullPointerException when injectMembers calls get on it.
     */
    public PlaylistLeafScreenMembersInjector(javax.inject.Provider<PlaylistMenu> resourceManager, javax.inject.Provider<CheckDownloadedSnaps> playlistInteractor, javax.inject.Provider<UpdateDownloadListUseCase> playlistLoader, javax.inject.Provider<DownloadProgressUseCase> playlistSaver, javax.inject.Provider<DownloadTracksUseCase> playlistRepository, javax.inject.Provider<PlayPlaylist> playlistSorter, javax.inject.Provider<AuthController> authManager, javax.inject.Provider<ShareUseCase> settingsStore, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<IsFavoriteStored> playlistNavigator, javax.inject.Provider<SaveUserSettings> trackPlayer, javax.inject.Provider<GetLeafScreenModulesUseCase> analyticsLogger) {
        assert resourceManager != null;
        this.resourceManager = resourceManager;
        assert playlistInteractor != null;
        this.playlistInteractor = playlistInteractor;
        assert playlistLoader != null;
        this.playlistLoader = playlistLoader;
        assert playlistSaver != null;
        this.playlistSaver = playlistSaver;
        assert playlistRepository != null;
        this.playlistRepository = playlistRepository;
        assert playlistSorter != null;
        this.playlistSorter = playlistSorter;
        assert authManager != null;
        this.authManager = authManager;
        assert settingsStore != null;
        this.settingsStore = settingsStore;
        assert userSession != null;
        this.userSession = userSession;
        assert playlistNavigator != null;
        this.playlistNavigator = playlistNavigator;
        assert trackPlayer != null;
        this.trackPlayer = trackPlayer;
        assert analyticsLogger != null;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Static factory with the same parameter order as the constructor, returning the injector
     * typed as the dagger.MembersInjector interface.
     */
    public static dagger.MembersInjector<LeafModulesPresenter> create(javax.inject.Provider<PlaylistMenu> resourceManager, javax.inject.Provider<CheckDownloadedSnaps> playlistInteractor, javax.inject.Provider<UpdateDownloadListUseCase> playlistLoader, javax.inject.Provider<DownloadProgressUseCase> playlistSaver, javax.inject.Provider<DownloadTracksUseCase> playlistRepository, javax.inject.Provider<PlayPlaylist> playlistSorter, javax.inject.Provider<AuthController> authManager, javax.inject.Provider<ShareUseCase> settingsStore, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<IsFavoriteStored> playlistNavigator, javax.inject.Provider<SaveUserSettings> trackPlayer, javax.inject.Provider<GetLeafScreenModulesUseCase> analyticsLogger) {
        return new PlaylistLeafScreenMembersInjector(resourceManager, playlistInteractor, playlistLoader, playlistSaver, playlistRepository, playlistSorter, authManager, settingsStore, userSession, playlistNavigator, trackPlayer, analyticsLogger);
    }

    @Override
    public void injectMembers(LeafModulesPresenter instance) {
        // Rejects a null target before any provider is touched, so no provider's get runs for a
        // failed call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bottomSheet = this.resourceManager.get();
        instance.checkDownloadedUseCase = this.playlistInteractor.get();
        instance.downloadTracksUseCase = this.playlistLoader.get();
        instance.downloadTracksStatusUseCase = this.playlistSaver.get();
        instance.cancelDownloadCase = this.playlistRepository.get();
        // playTracksUseCase below reads this same provider again. Both fields hold one object only
        // if this provider hands back the same instance on each get, which this class does not
        // control.
        instance.setPlaylistUseCase = this.playlistSorter.get();
        instance.stateMachineManager = this.authManager.get();
        instance.shareUseCase = this.settingsStore.get();
        instance.preferences = this.userSession.get();
        instance.observeFollowUseCase = this.playlistNavigator.get();
        instance.followPlaylistUseCase = this.trackPlayer.get();
        // Two fields of the same type are served by one provider
        instance.playTracksUseCase = this.playlistSorter.get();
        instance.getLeafModules = this.analyticsLogger.get();
    }
}
