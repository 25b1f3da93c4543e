/*
 * Sets setPlaylistTracks on an ExpandedPlaylistViewModel to a PlayPlaylist and its router to a
 * Navigator, drawing each from a Provider supplied at construction. The constructor and create
 * both take the PlayPlaylist provider first.
 */
package com.dorrazo.dorrazo.injection.player;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerViewMembersInjector
    implements MembersInjector<ExpandedPlaylistViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;
  private final Provider<Navigator> appProvider;

  public PlayerViewMembersInjector(Provider<PlayPlaylist> interactorProvider, Provider<Navigator> appProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ExpandedPlaylistViewModel> create(Provider<PlayPlaylist> interactorProvider,
                                                                  Provider<Navigator> appProvider) {
    return new PlayerViewMembersInjector(interactorProvider, appProvider);
  }

  @Override
  public void injectMembers(ExpandedPlaylistViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PlayPlaylist is fetched before Navigator; a failure in the first get leaves both fields
    // unchanged, and a failure in the second leaves only router unchanged.
    instance.setPlaylistTracks = interactorProvider.get();
    instance.router = appProvider.get();
  }
}
