/*
 * Sets the saveUseCase field of a ConfirmAlbumUnSaveDialog to a SyncSavedTracks value taken from
 * the provider given at construction, once per injectMembers call.
 */
package com.dorrazo.dorrazo.leafscreens.album;

import com.brirario.domain.interactor.SyncSavedTracks;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.album.ConfirmAlbumUnSaveDialog}.
 *
 */
public final class AlbumHeaderInjector implements MembersInjector<ConfirmAlbumUnSaveDialog> {
  private final Provider<SyncSavedTracks> playlistInteractorProvider;

  public AlbumHeaderInjector(Provider<SyncSavedTracks> playlistInteractorProvider) {
    // The check runs only under -ea; without it a null provider is accepted and injectMembers
    // throws when it calls get.
    assert playlistInteractorProvider != null;
    this.playlistInteractorProvider = playlistInteractorProvider;
  }

  public static MembersInjector<ConfirmAlbumUnSaveDialog> create(
      Provider<SyncSavedTracks> playlistInteractorProvider) {
    return new AlbumHeaderInjector(playlistInteractorProvider);
  }

  @Override
  public void injectMembers(ConfirmAlbumUnSaveDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each dialog triggers its own get, so whether dialogs share a SyncSavedTracks object follows
    // the provider's binding.
    instance.saveUseCase = playlistInteractorProvider.get();
  }
}
