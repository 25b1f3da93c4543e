/*
 * Supplies a PlayPauseViewModel with an ObserveCurrentTrackUseCase in getMediaStateUseCase and a
 * TogglePlaybackUseCase in playPauseUseCase, both fetched at injection time from providers kept
 * since construction. The same two types also fill getMediaState and playPause on PlayerViewModel
 * through PlayerScreenMembersInjector, so a change to either type affects both view models.
 */
package com.dorrazo.dorrazo.player.controls;

import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionMembersInjector implements MembersInjector<PlayPauseViewModel> {
  private final Provider<ObserveCurrentTrackUseCase> playbackInteractor;

  private final Provider<TogglePlaybackUseCase> sessionInteractor;

  public SessionMembersInjector(Provider<ObserveCurrentTrackUseCase> playbackInteractor, Provider<TogglePlaybackUseCase> sessionInteractor) {  
	  // This check has an effect only with assertions enabled; if they are off, a null provider
	  // fails at its get.
	  assert playbackInteractor != null;
	  this.playbackInteractor = playbackInteractor;
	  assert sessionInteractor != null;
	  this.sessionInteractor = sessionInteractor;
  }

  public static MembersInjector<PlayPauseViewModel> create(Provider<ObserveCurrentTrackUseCase> playbackInteractor, Provider<TogglePlaybackUseCase> sessionInteractor) {  
      return new SessionMembersInjector(playbackInteractor, sessionInteractor);
  }

  @Override
  public void injectMembers(PlayPauseViewModel instance) {
    // A null target stops injection before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getMediaStateUseCase = playbackInteractor.get();
    instance.playPauseUseCase = sessionInteractor.get();
  }
}
