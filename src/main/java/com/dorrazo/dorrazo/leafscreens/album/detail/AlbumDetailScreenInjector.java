/*
 * Populates an AlbumDetailPresenter with download, library, playback, auth, sharing and
 * album-loading collaborators from eleven providers stored at construction. injectMembers makes
 * twelve assignments from those eleven providers and rejects a null target first. create only
 * forwards its arguments to the constructor in the same order. Every Provider type differs, so
 * argument order mistakes fail to compile.
 */
package com.dorrazo.dorrazo.leafscreens.album.detail;

import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.AlbumInLibraryInteractor;
import com.brirario.domain.interactor.CountDownloadedTracksInteractor;
import com.brirario.domain.interactor.GetAlbum;
import com.brirario.domain.interactor.SyncSavedTracks;
import com.brirario.domain.interactor.download.DownloadProgressUseCase;
import com.brirario.domain.interactor.download.DownloadTracksUseCase;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link AlbumDetailPresenter}.
 *
 */
public final class AlbumDetailScreenInjector implements MembersInjector<AlbumDetailPresenter> {
  /**
   * Source of the DownloadTracksUseCase stored in deleteFromDownloadCase.
   */
  private final Provider<DownloadTracksUseCase> albumInteractorProvider;
  private final Provider<UpdateDownloadListUseCase> artistInteractorProvider;
  private final Provider<CountDownloadedTracksInteractor> trackInteractorProvider;
  private final Provider<ContextMenuPresenter> baseProvider;
  private final Provider<SyncSavedTracks> playlistInteractorProvider;
  private final Provider<AlbumInLibraryInteractor> favoriteInteractorProvider;
  private final Provider<DownloadProgressUseCase> shareInteractorProvider;
  /**
   * Its get runs twice per injectMembers call, so any cost of producing a PlayPlaylist is paid
   * twice for each presenter.
   */
  private final Provider<PlayPlaylist> downloadInteractorProvider;
  private final Provider<AuthController> authProvider;
  private final Provider<ShareUseCase> userProvider;
  /**
   * Source of the GetAlbum value, unlike the GetAlbumScreen used by the album view model.
   */
  private final Provider<GetAlbum> navigatorProvider;

  public AlbumDetailScreenInjector(
      Provider<DownloadTracksUseCase> albumInteractorProvider,
      Provider<UpdateDownloadListUseCase> artistInteractorProvider,
      Provider<CountDownloadedTracksInteractor> trackInteractorProvider,
      Provider<ContextMenuPresenter> baseProvider,
      Provider<SyncSavedTracks> playlistInteractorProvider,
      Provider<AlbumInLibraryInteractor> favoriteInteractorProvider,
      Provider<DownloadProgressUseCase> shareInteractorProvider,
      Provider<PlayPlaylist> downloadInteractorProvider,
      Provider<AuthController> authProvider,
      Provider<ShareUseCase> userProvider,
      Provider<GetAlbum> navigatorProvider
  ) {
    // These asserts run only with -ea; otherwise a null provider is stored and fails later at get,
    // after earlier fields have been written.
    assert albumInteractorProvider != null;
    this.albumInteractorProvider = albumInteractorProvider;
    assert artistInteractorProvider != null;
    this.artistInteractorProvider = artistInteractorProvider;
    assert trackInteractorProvider != null;
    this.trackInteractorProvider = trackInteractorProvider;
    assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert playlistInteractorProvider != null;
    this.playlistInteractorProvider = playlistInteractorProvider;
    assert favoriteInteractorProvider != null;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    assert shareInteractorProvider != null;
    this.shareInteractorProvider = shareInteractorProvider;
    assert downloadInteractorProvider != null;
    this.downloadInteractorProvider = downloadInteractorProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumDetailPresenter> create(
      Provider<DownloadTracksUseCase> albumInteractorProvider,
      Provider<UpdateDownloadListUseCase> artistInteractorProvider,
      Provider<CountDownloadedTracksInteractor> trackInteractorProvider,
      Provider<ContextMenuPresenter> baseProvider,
      Provider<SyncSavedTracks> playlistInteractorProvider,
      Provider<AlbumInLibraryInteractor> favoriteInteractorProvider,
      Provider<DownloadProgressUseCase> shareInteractorProvider,
      Provider<PlayPlaylist> downloadInteractorProvider,
      Provider<AuthController> authProvider,
      Provider<ShareUseCase> userProvider,
      Provider<GetAlbum> navigatorProvider
  ) {
    // Arguments pass through in constructor order with no checks of their own; the constructor's
    // asserts are the only null checks.
    return new AlbumDetailScreenInjector(
        albumInteractorProvider,
        artistInteractorProvider,
        trackInteractorProvider,
        baseProvider,
        playlistInteractorProvider,
        favoriteInteractorProvider,
        shareInteractorProvider,
        downloadInteractorProvider,
        authProvider,
        userProvider,
        navigatorProvider
    );
  }

  @Override
  public void injectMembers(AlbumDetailPresenter instance) {
    // Rejecting null before any get means a failed call consumes no provider values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment follows the provider's generic type, not its name; e.g.
    // artistInteractorProvider fills markTracksForDownloadUseCase.
    instance.deleteFromDownloadCase = albumInteractorProvider.get();
    instance.markTracksForDownloadUseCase = artistInteractorProvider.get();
    // If any get in this sequence throws, the assignments above it remain and the later fields are
    // left untouched.
    instance.albumDownloadedUseCase = trackInteractorProvider.get();
    instance.albumBottomSheet = baseProvider.get();
    instance.saveAlbumUseCase = playlistInteractorProvider.get();
    instance.isAlbumSavedStatusUseCase = favoriteInteractorProvider.get();
    instance.downloadTracksStatusUseCase = shareInteractorProvider.get();
    instance.setPlaylistUseCase = downloadInteractorProvider.get();
    // The AuthController is stored under stateMachineManager; the assignment is matched by type,
    // not by name.
    instance.stateMachineManager = authProvider.get();
    instance.shareUseCase = userProvider.get();
    // getAlbumUseCase receives the GetAlbum value.
    instance.getAlbumUseCase = navigatorProvider.get();
    // downloadInteractorProvider is queried a second time, so playUseCase and setPlaylistUseCase are
    // both PlayPlaylist values and may or may not be the same object depending on the binding.
    instance.playUseCase = downloadInteractorProvider.get();
  }
}
