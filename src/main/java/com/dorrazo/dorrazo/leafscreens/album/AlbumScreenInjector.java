/*
 * Populates eleven fields of an AlbumViewModel from providers stored at construction: download,
 * library, playback, auth, sharing and album-screen collaborators. create forwards its arguments
 * unchanged to the constructor, and injectMembers checks the target for null before pulling one
 * value from each provider. The provider names do not describe their types, so any change should
 * be made by generic type rather than by name. All eleven Provider types differ, so misordered
 * arguments fail to compile instead of wiring the wrong value.
 */
package com.dorrazo.dorrazo.leafscreens.album;

import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.AlbumInLibraryInteractor;
import com.brirario.domain.interactor.CountDownloadedTracksInteractor;
import com.brirario.domain.interactor.GetAlbumScreen;
import com.brirario.domain.interactor.SyncSavedTracks;
import com.brirario.domain.interactor.download.DownloadProgressUseCase;
import com.brirario.domain.interactor.download.DownloadTracksUseCase;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link AlbumViewModel}.
 *
 */
public final class AlbumScreenInjector implements MembersInjector<AlbumViewModel> {
  /**
   * Source of the DownloadTracksUseCase that ends up in deleteFromDownloadCase.
   */
  private final Provider<DownloadTracksUseCase> playlistInteractorProvider;
  private final Provider<UpdateDownloadListUseCase> albumInteractorProvider;
  private final Provider<CountDownloadedTracksInteractor> trackInteractorProvider;
  /**
   * Source of the ContextMenuPresenter stored in albumBottomSheet.
   */
  private final Provider<ContextMenuPresenter> baseProvider;
  private final Provider<SyncSavedTracks> loaderProvider;
  private final Provider<AlbumInLibraryInteractor> favoriteInteractorProvider;
  private final Provider<DownloadProgressUseCase> shareInteractorProvider;
  private final Provider<PlayPlaylist> downloadInteractorProvider;
  /**
   * Source of the AuthController that injectMembers stores in stateMachineManager.
   */
  private final Provider<AuthController> authProvider;
  private final Provider<ShareUseCase> userProvider;
  /**
   * Source of the GetAlbumScreen value; it is read last during injection.
   */
  private final Provider<GetAlbumScreen> navigatorProvider;

  public AlbumScreenInjector(
      Provider<DownloadTracksUseCase> playlistInteractorProvider,
      Provider<UpdateDownloadListUseCase> albumInteractorProvider,
      Provider<CountDownloadedTracksInteractor> trackInteractorProvider,
      Provider<ContextMenuPresenter> baseProvider,
      Provider<SyncSavedTracks> loaderProvider,
      Provider<AlbumInLibraryInteractor> favoriteInteractorProvider,
      Provider<DownloadProgressUseCase> shareInteractorProvider,
      Provider<PlayPlaylist> downloadInteractorProvider,
      Provider<AuthController> authProvider,
      Provider<ShareUseCase> userProvider,
      Provider<GetAlbumScreen> navigatorProvider
  ) {
    // These asserts run only under -ea; in a normal run a null provider is kept and fails at its
    // get in injectMembers, after the fields before it have already been assigned.
    assert playlistInteractorProvider != null;
    this.playlistInteractorProvider = playlistInteractorProvider;
    assert albumInteractorProvider != null;
    this.albumInteractorProvider = albumInteractorProvider;
    assert trackInteractorProvider != null;
    this.trackInteractorProvider = trackInteractorProvider;
    assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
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

  public static MembersInjector<AlbumViewModel> create(
      Provider<DownloadTracksUseCase> playlistInteractorProvider,
      Provider<UpdateDownloadListUseCase> albumInteractorProvider,
      Provider<CountDownloadedTracksInteractor> trackInteractorProvider,
      Provider<ContextMenuPresenter> baseProvider,
      Provider<SyncSavedTracks> loaderProvider,
      Provider<AlbumInLibraryInteractor> favoriteInteractorProvider,
      Provider<DownloadProgressUseCase> shareInteractorProvider,
      Provider<PlayPlaylist> downloadInteractorProvider,
      Provider<AuthController> authProvider,
      Provider<ShareUseCase> userProvider,
      Provider<GetAlbumScreen> navigatorProvider
  ) {
    // The arguments follow the constructor's parameter order exactly; each position has a distinct
    // Provider type, so swapping two of them is a compile error.
    return new AlbumScreenInjector(
        playlistInteractorProvider,
        albumInteractorProvider,
        trackInteractorProvider,
        baseProvider,
        loaderProvider,
        favoriteInteractorProvider,
        shareInteractorProvider,
        downloadInteractorProvider,
        authProvider,
        userProvider,
        navigatorProvider
    );
  }

  @Override
  public void injectMembers(AlbumViewModel instance) {
    // The guard runs before any get, so a null target creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line pairs a provider with the field of its generic type, not its name; for example
    // shareInteractorProvider fills downloadTracksStatusUseCase and navigatorProvider fills
    // leafScreenUseCase.
    instance.deleteFromDownloadCase = playlistInteractorProvider.get();
    // The fields are assigned one by one in declaration order; if a get throws partway through,
    // the fields above it stay set and the rest keep their prior values.
    instance.markTracksForDownloadUseCase = albumInteractorProvider.get();
    instance.albumDownloadedUseCase = trackInteractorProvider.get();
    instance.albumBottomSheet = baseProvider.get();
    instance.saveAlbumUseCase = loaderProvider.get();
    instance.isAlbumSavedStatusUseCase = favoriteInteractorProvider.get();
    instance.downloadTracksStatusUseCase = shareInteractorProvider.get();
    instance.setPlaylistUseCase = downloadInteractorProvider.get();
    // The AuthController goes into a field named stateMachineManager; only the type links the two.
    instance.stateMachineManager = authProvider.get();
    instance.shareUseCase = userProvider.get();
    instance.leafScreenUseCase = navigatorProvider.get();
  }
}
