/*
 * Fills two fields of a PlaylistModuleViewModel, setPlaylistTracks with a PlayPlaylist and router
 * with a Navigator, from two Providers held since construction. The constructor and create take
 * the interactor provider first, then the navigator provider, matching the field order.
 */
package com.dorrazo.dorrazo.injection.download;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadQueueMembersInjector
    implements MembersInjector<PlaylistModuleViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;

  private final Provider<Navigator> appProvider;

  public DownloadQueueMembersInjector(Provider<PlayPlaylist> interactorProvider,
      Provider<Navigator> appProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistModuleViewModel> create(
      Provider<PlayPlaylist> interactorProvider, Provider<Navigator> appProvider) {
    return new DownloadQueueMembersInjector(interactorProvider, appProvider);
  }

  @Override
  public void injectMembers(PlaylistModuleViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in order; if the PlayPlaylist provider throws, router is never set, and if
    // the Navigator provider throws, setPlaylistTracks has already been assigned.
    instance.setPlaylistTracks = interactorProvider.get();
    instance.router = appProvider.get();
  }
}
