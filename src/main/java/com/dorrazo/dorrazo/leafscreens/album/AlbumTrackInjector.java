package com.dorrazo.dorrazo.leafscreens.album;

import com.brirario.domain.interactor.SyncSavedTracks;
import com.brirario.domain.interactor.download.DeleteTracksFromDownloadListUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.album.ConfirmUnSaveOrDeleteDialog}.
 *
 */
public final class AlbumTrackInjector implements MembersInjector<ConfirmUnSaveOrDeleteDialog> {
  /**
   * Same pair of providers and target field names as AlbumInjector, applied to a different dialog
   * type.
   */
  private final Provider<DeleteTracksFromDownloadListUseCase> interactorProvider;
  private final Provider<SyncSavedTracks> playlistInteractorProvider;

  public AlbumTrackInjector(
      Provider<DeleteTracksFromDownloadListUseCase> interactorProvider,
      Provider<SyncSavedTracks> playlistInteractorProvider
  ) {
    // Null providers are rejected only when assertions are enabled.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert playlistInteractorProvider != null;
    this.playlistInteractorProvider = playlistInteractorProvider;
  }

  public static MembersInjector<ConfirmUnSaveOrDeleteDialog> create(
      Provider<DeleteTracksFromDownloadListUseCase> interactorProvider,
      Provider<SyncSavedTracks> playlistInteractorProvider) {
    return new AlbumTrackInjector(interactorProvider, playlistInteractorProvider);
  }

  @Override
  public void injectMembers(ConfirmUnSaveOrDeleteDialog instance) {
    // Null target fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, delete use case first, then saveUseCase.
    instance.deleteFromDownloadCase = interactorProvider.get();
    instance.saveUseCase = playlistInteractorProvider.get();
  }
}
