/*
 * Injects a PlaybackQueueAdapter's seven fields: the playlist-state observer, PlayTrack, the
 * RadioPlaybackManager stored as mediaController, the radio-tracks use case, an AnimationHelper,
 * the IsRecommendationEnabled check and the PlaylistItemsStore. The providers are captured once by
 * the constructor, which create calls, and read on every injectMembers call, one get per field.
 * Until injectMembers has run on an adapter, these fields hold whatever the adapter set itself.
 */
package com.dorrazo.dorrazo.player;

import com.dorrazo.dorrazo.base.animation.AnimationHelper;
import com.brirario.domain.interactor.IsRecommendationEnabled;
import com.brirario.domain.interactor.PlaylistItemsStore;
import com.brirario.domain.interactor.playback.GetRadioTracksUseCase;
import com.brirario.domain.interactor.playback.ObservePlaylistStateUseCase;
import com.brirario.domain.interactor.playback.PlayTrack;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerFragmentMembersInjector implements MembersInjector<PlaybackQueueAdapter> {
  private final Provider<ObservePlaylistStateUseCase> playerInteractor;

  private final Provider<PlayTrack> queueInteractor;

  private final Provider<RadioPlaybackManager> playerStore;

  private final Provider<GetRadioTracksUseCase> repeatInteractor;

  private final Provider<AnimationHelper> analyticsTracker;

  private final Provider<IsRecommendationEnabled> sessionInteractor;

  private final Provider<PlaylistItemsStore> settingsInteractor;

  /**
   * The seven parameters map one to one onto the fields, and all have different Provider types, so
   * providers passed in the wrong order fail to compile.
   */
  public PlayerFragmentMembersInjector(Provider<ObservePlaylistStateUseCase> playerInteractor, Provider<PlayTrack> queueInteractor, Provider<RadioPlaybackManager> playerStore, Provider<GetRadioTracksUseCase> repeatInteractor, Provider<AnimationHelper> analyticsTracker, Provider<IsRecommendationEnabled> sessionInteractor, Provider<PlaylistItemsStore> settingsInteractor) {  
	  // These asserts have an effect only with assertions enabled; without them, a null provider
	  // surfaces as an exception inside injectMembers.
	  assert playerInteractor != null;
	  this.playerInteractor = playerInteractor;
	  assert queueInteractor != null;
	  this.queueInteractor = queueInteractor;
	  assert playerStore != null;
	  this.playerStore = playerStore;
	  assert repeatInteractor != null;
	  this.repeatInteractor = repeatInteractor;
	  assert analyticsTracker != null;
	  this.analyticsTracker = analyticsTracker;
	  assert sessionInteractor != null;
	  this.sessionInteractor = sessionInteractor;
	  assert settingsInteractor != null;
	  this.settingsInteractor = settingsInteractor;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the injector through
   * the MembersInjector interface.
   */
  public static MembersInjector<PlaybackQueueAdapter> create(Provider<ObservePlaylistStateUseCase> playerInteractor, Provider<PlayTrack> queueInteractor, Provider<RadioPlaybackManager> playerStore, Provider<GetRadioTracksUseCase> repeatInteractor, Provider<AnimationHelper> analyticsTracker, Provider<IsRecommendationEnabled> sessionInteractor, Provider<PlaylistItemsStore> settingsInteractor) {  
      return new PlayerFragmentMembersInjector(playerInteractor, queueInteractor, playerStore, repeatInteractor, analyticsTracker, sessionInteractor, settingsInteractor);
  }

  @Override
  public void injectMembers(PlaybackQueueAdapter instance) {
    // Rejecting null before the first get keeps providers from being called for a target that
    // cannot receive their values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; a provider that throws leaves every later field of the
    // adapter unassigned.
    instance.getPlaybackQueueUseCase = playerInteractor.get();
    instance.playTrackUseCase = queueInteractor.get();
    // RadioPlaybackManager also goes into NotificationPlayerService.mediaController through
    // NotificationServiceMembersInjector; whether both receive one shared instance depends on what
    // this provider returns on each call.
    instance.mediaController = playerStore.get();
    instance.getPlayerRecommendationTracksUseCase = repeatInteractor.get();
    instance.recommendationAnimationHelper = analyticsTracker.get();
    instance.observeRecommendationTracksSettingUseCase = sessionInteractor.get();
    instance.playlistItemsObservable = settingsInteractor.get();
  }
}
