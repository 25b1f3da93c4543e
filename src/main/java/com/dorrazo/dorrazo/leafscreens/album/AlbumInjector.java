/*
 * Fills deleteFromDownloadCase and saveUseCase of a RemoveDownloadDialog from two providers
 * captured at construction. create is a static shortcut for the constructor. injectMembers needs a
 * non-null dialog and assigns both fields in order, calling get on each provider every time.
 */
package com.dorrazo.dorrazo.leafscreens.album;

import com.brirario.domain.interactor.SyncSavedTracks;
import com.brirario.domain.interactor.download.DeleteTracksFromDownloadListUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.album.RemoveDownloadDialog}.
 *
 */
public final class AlbumInjector implements MembersInjector<RemoveDownloadDialog> {
  private final Provider<DeleteTracksFromDownloadListUseCase> interactorProvider;
  private final Provider<SyncSavedTracks> playlistInteractorProvider;

  public AlbumInjector(
      Provider<DeleteTracksFromDownloadListUseCase> interactorProvider,
      Provider<SyncSavedTracks> playlistInteractorProvider
  ) {
    // Like the other asserts here, these run only with -ea; otherwise a null provider surfaces as
    // a NullPointerException inside injectMembers.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert playlistInteractorProvider != null;
    this.playlistInteractorProvider = playlistInteractorProvider;
  }

  public static MembersInjector<RemoveDownloadDialog> create(
      Provider<DeleteTracksFromDownloadListUseCase> interactorProvider,
      Provider<SyncSavedTracks> playlistInteractorProvider) {
    return new AlbumInjector(interactorProvider, playlistInteractorProvider);
  }

  @Override
  public void injectMembers(RemoveDownloadDialog instance) {
    // The guard throws before any provider is touched, so a null target consumes no provider
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this get throws, saveUseCase below is never assigned and keeps its previous value.
    instance.deleteFromDownloadCase = interactorProvider.get();
    instance.saveUseCase = playlistInteractorProvider.get();
  }
}
