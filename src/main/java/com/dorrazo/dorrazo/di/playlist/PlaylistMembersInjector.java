/*
 * Gives an AlbumCarouselViewModel both a Navigator and a PlayPlaylist, fetching each from its
 * stored provider at injection time.
 */
package com.dorrazo.dorrazo.di.playlist;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaylistMembersInjector
    implements MembersInjector<AlbumCarouselViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<PlayPlaylist> interactorProvider;

  /**
   * Navigator comes first here, whereas SearchMembersInjector takes PlayPlaylist first. Callers
   * must follow this class's own order.
   */
  public PlaylistMembersInjector(
      Provider<Navigator> appProvider, Provider<PlayPlaylist> interactorProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AlbumCarouselViewModel> create(
      Provider<Navigator> appProvider, Provider<PlayPlaylist> interactorProvider) {
    return new PlaylistMembersInjector(appProvider, interactorProvider);
  }

  @Override
  public void injectMembers(AlbumCarouselViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the Navigator provider throws, setPlaylistUseCase is left unassigned.
    instance.router = appProvider.get();
    instance.setPlaylistUseCase = interactorProvider.get();
  }
}
