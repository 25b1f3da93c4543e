/*
 * Gives a TrackListFooterViewModel its PlayPlaylist through the field setPlaylist, read from the
 * stored provider on each injectMembers call.
 */
package com.dorrazo.dorrazo.di.nowplaying.controls;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ControlsItemMembersInjector
    implements MembersInjector<TrackListFooterViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;

  public ControlsItemMembersInjector(Provider<PlayPlaylist> interactorProvider) {
    // Without assertions enabled, a null provider passes here and fails only when get() is called.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TrackListFooterViewModel> create(
      Provider<PlayPlaylist> interactorProvider) {
    return new ControlsItemMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(TrackListFooterViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value lands in a field named setPlaylist rather than setPlaylistUseCase, as its sibling
    // injectors use.
    instance.setPlaylist = interactorProvider.get();
  }
}
