/*
 * Gives a NotificationPlayerActionsReceiver the use cases behind its actions:
 * TogglePlaybackUseCase, PlayNextTrackUseCase and PreviousTrackUseCase for the transport,
 * ToggleRepeatUseCase, ToggleSavedTrack for toggleInMyMusic, and the ConsumptionState observable.
 * The constructor stores six providers, create forwards to it, and each injectMembers call reads
 * every provider once. The same transport types also feed PlayerViewModel through
 * PlayerScreenMembersInjector, so changing one of these types affects both.
 */
package com.dorrazo.dorrazo.player.notification;

import com.brirario.domain.interactor.ToggleSavedTrack;
import com.brirario.domain.interactor.playback.ConsumptionState;
import com.brirario.domain.interactor.playback.ToggleRepeatUseCase;
import com.brirario.domain.interactor.playback.PlayNextTrackUseCase;
import com.brirario.domain.interactor.playback.PreviousTrackUseCase;
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationReceiverMembersInjector implements MembersInjector<NotificationPlayerActionsReceiver> {
  private final Provider<TogglePlaybackUseCase> playInteractor;

  private final Provider<PlayNextTrackUseCase> pauseInteractor;

  private final Provider<PreviousTrackUseCase> nextInteractor;

  private final Provider<ToggleRepeatUseCase> previousInteractor;

  private final Provider<ToggleSavedTrack> stopInteractor;

  private final Provider<ConsumptionState> eventInteractor;

  /**
   * Go by the types, not the field names, to see which provider feeds which receiver field;
   * because all six types differ, the compiler rejects arguments given in the wrong order.
   */
  public NotificationReceiverMembersInjector(Provider<TogglePlaybackUseCase> playInteractor, Provider<PlayNextTrackUseCase> pauseInteractor, Provider<PreviousTrackUseCase> nextInteractor, Provider<ToggleRepeatUseCase> previousInteractor, Provider<ToggleSavedTrack> stopInteractor, Provider<ConsumptionState> eventInteractor) {  
	  // Checked only when assertions are enabled; otherwise a null provider is stored and throws
	  // at injection.
	  assert playInteractor != null;
	  this.playInteractor = playInteractor;
	  assert pauseInteractor != null;
	  this.pauseInteractor = pauseInteractor;
	  assert nextInteractor != null;
	  this.nextInteractor = nextInteractor;
	  assert previousInteractor != null;
	  this.previousInteractor = previousInteractor;
	  assert stopInteractor != null;
	  this.stopInteractor = stopInteractor;
	  assert eventInteractor != null;
	  this.eventInteractor = eventInteractor;
  }

  public static MembersInjector<NotificationPlayerActionsReceiver> create(Provider<TogglePlaybackUseCase> playInteractor, Provider<PlayNextTrackUseCase> pauseInteractor, Provider<PreviousTrackUseCase> nextInteractor, Provider<ToggleRepeatUseCase> previousInteractor, Provider<ToggleSavedTrack> stopInteractor, Provider<ConsumptionState> eventInteractor) {  
      return new NotificationReceiverMembersInjector(playInteractor, pauseInteractor, nextInteractor, previousInteractor, stopInteractor, eventInteractor);
  }

  @Override
  public void injectMembers(NotificationPlayerActionsReceiver instance) {
    // Rejected before any provider is asked, so no use case is built for a missing receiver.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written top to bottom; if a provider throws, the fields after it, up to
    // consumptionStateObservable, stay unset.
    instance.playPause = playInteractor.get();
    instance.nextTrack = pauseInteractor.get();
    instance.prevTrack = nextInteractor.get();
    instance.toggleRepeat = previousInteractor.get();
    instance.toggleInMyMusic = stopInteractor.get();
    instance.consumptionStateObservable = eventInteractor.get();
  }
}
