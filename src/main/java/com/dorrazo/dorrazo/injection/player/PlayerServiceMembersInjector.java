/*
 * Wires four collaborators into a TrackViewModel: a PlayPauseUseCase, an
 * ObservePlayerEventUseCase, a BackgroundPauseTrigger and a RadioPlaybackManager, each from its
 * own Provider. The providers are stored at construction, in the same order that create and the
 * constructor take them, and each is read once per injectMembers call.
 */
package com.dorrazo.dorrazo.injection.player;

import com.brirario.domain.interactor.BackgroundPauseTrigger;
import com.brirario.domain.interactor.playback.ObservePlayerEventUseCase;
import com.brirario.domain.interactor.playback.PlayPauseUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerServiceMembersInjector implements MembersInjector<TrackViewModel> {
  private final Provider<PlayPauseUseCase> streamProvider;

  private final Provider<ObservePlayerEventUseCase> queueProvider;

  private final Provider<BackgroundPauseTrigger> dbProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  public PlayerServiceMembersInjector(Provider<PlayPauseUseCase> streamProvider,
      Provider<ObservePlayerEventUseCase> queueProvider, Provider<BackgroundPauseTrigger> dbProvider,
      Provider<RadioPlaybackManager> playerProvider) {
    // Each null check happens only when assertions are enabled; otherwise a missing provider is
    // detected at its get call in injectMembers.
    assert streamProvider != null;
    this.streamProvider = streamProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<TrackViewModel> create(
      Provider<PlayPauseUseCase> streamProvider,
      Provider<ObservePlayerEventUseCase> queueProvider,
      Provider<BackgroundPauseTrigger> dbProvider,
      Provider<RadioPlaybackManager> playerProvider) {
    return new PlayerServiceMembersInjector(streamProvider, queueProvider, dbProvider, playerProvider);
  }

  @Override
  public void injectMembers(TrackViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom, so an exception from any provider leaves the fields below it
    // unset, while those above it keep their new values and the instance is left partly injected.
    instance.playStopSneakPlayerUseCase = streamProvider.get();
    instance.handleSneakPlayerEventsUseCase = queueProvider.get();
    instance.observeSneakPlayerStoppingUseCase = dbProvider.get();
    instance.mediaController = playerProvider.get();
  }
}
