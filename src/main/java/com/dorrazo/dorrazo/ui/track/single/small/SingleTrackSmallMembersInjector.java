/*
 * Sets the setPlaylistUseCase field of a SingleTrackSmallViewModel from a PlayPlaylist provider.
 * The provider is stored at construction and queried on every injectMembers call.
 */
package com.dorrazo.dorrazo.ui.track.single.small;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SingleTrackSmallMembersInjector implements
        MembersInjector<SingleTrackSmallViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;

  public SingleTrackSmallMembersInjector(Provider<PlayPlaylist> interactorProvider) {
    // Checked only when assertions are enabled. A null provider otherwise fails at get() during
    // injection.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SingleTrackSmallViewModel> create(Provider<PlayPlaylist> interactorProvider) {
    return new SingleTrackSmallMembersInjector(interactorProvider);}

  @Override
  public void injectMembers(SingleTrackSmallViewModel instance) {
    // Thrown before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() on each call means reinjection replaces the earlier value.
    instance.setPlaylistUseCase = interactorProvider.get();
  }

  
}
