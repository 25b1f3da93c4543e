/*
 * Sets the PlayPlaylist dependency on a PlaylistPlayerViewModel by writing the provider's result
 * straight into its setPlaylist field; create is a static shortcut to the one-argument
 * constructor.
 */
package com.dorrazo.dorrazo.player;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MiniPlayerMembersInjector implements MembersInjector<PlaylistPlayerViewModel> {
  private final Provider<PlayPlaylist> trackInteractor;

  public MiniPlayerMembersInjector(Provider<PlayPlaylist> trackInteractor) {  
	  // Java runs this assert only when assertions are enabled; otherwise a null provider is
	  // stored and the failure shows up at the first injectMembers call.
	  assert trackInteractor != null;
	  this.trackInteractor = trackInteractor;
  }

  public static MembersInjector<PlaylistPlayerViewModel> create(Provider<PlayPlaylist> trackInteractor) {  
      return new MiniPlayerMembersInjector(trackInteractor);
  }

  @Override
  public void injectMembers(PlaylistPlayerViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPlaylist = trackInteractor.get();
  }
}
