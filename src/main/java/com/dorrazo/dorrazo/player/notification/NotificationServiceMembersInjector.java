/*
 * Injects a NotificationPlayerService with four collaborators: TrackSavedInMyMusicState into
 * getMediaState, the MediaSessionManager, an AudioFocusManager, and the RadioPlaybackManager
 * stored as mediaController. Android creates service instances itself, so these dependencies
 * arrive through field writes after creation, and injectMembers reads each provider once per call.
 */
package com.dorrazo.dorrazo.player.notification;

import com.brirario.domain.interactor.playback.TrackSavedInMyMusicState;
import com.brirario.domain.player.AudioFocusManager;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationServiceMembersInjector implements MembersInjector<NotificationPlayerService> {
  private final Provider<TrackSavedInMyMusicState> trackInteractor;

  private final Provider<MediaSessionManager> receiverProvider;

  private final Provider<AudioFocusManager> serviceProvider;

  private final Provider<RadioPlaybackManager> settingsProvider;

  public NotificationServiceMembersInjector(Provider<TrackSavedInMyMusicState> trackInteractor, Provider<MediaSessionManager> receiverProvider, Provider<AudioFocusManager> serviceProvider, Provider<RadioPlaybackManager> settingsProvider) {  
	  // These asserts only check when assertions are enabled; otherwise a null provider is stored
	  // and fails at its get call.
	  assert trackInteractor != null;
	  this.trackInteractor = trackInteractor;
	  assert receiverProvider != null;
	  this.receiverProvider = receiverProvider;
	  assert serviceProvider != null;
	  this.serviceProvider = serviceProvider;
	  assert settingsProvider != null;
	  this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NotificationPlayerService> create(Provider<TrackSavedInMyMusicState> trackInteractor, Provider<MediaSessionManager> receiverProvider, Provider<AudioFocusManager> serviceProvider, Provider<RadioPlaybackManager> settingsProvider) {  
      return new NotificationServiceMembersInjector(trackInteractor, receiverProvider, serviceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(NotificationPlayerService instance) {
    // The null check precedes every get, so no collaborator is built for a missing service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getMediaState = trackInteractor.get();
    // NotificationBuilderFactory.newInstance builds a new MediaSessionManager on each call, so
    // repeated injections can receive different managers when this provider resolves to that
    // factory without caching.
    instance.mediaSessionManager = receiverProvider.get();
    instance.audioFocusManager = serviceProvider.get();
    // PlaybackQueueAdapter.mediaController is also a RadioPlaybackManager; whether the service and
    // the adapter share one instance depends on what this provider returns.
    instance.mediaController = settingsProvider.get();
  }
}
