/*
 * Hands a SneakPlayerViewModel four playback collaborators: play/pause, player-event observation,
 * background pause triggering, and a RadioPlaybackManager stored as mediaController. The
 * constructor captures four providers, and create forwards to it with the same argument order. On
 * each injectMembers call every provider is asked once, in the order the fields are listed.
 */
package com.dorrazo.dorrazo.ui.base;

import com.brirario.domain.interactor.BackgroundPauseTrigger;
import com.brirario.domain.interactor.playback.ObservePlayerEventUseCase;
import com.brirario.domain.interactor.playback.PlayPauseUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerProviderInjector implements MembersInjector<SneakPlayerViewModel> {
  private final Provider<PlayPauseUseCase> playPauseProvider;

  private final Provider<ObservePlayerEventUseCase> observePlayerEventProvider;

  private final Provider<BackgroundPauseTrigger> backgroundPauseTriggerProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * All four parameters have distinct Provider types, so a wrong argument order is a compile error
   * rather than a silent miswiring.
   */
  public PlayerProviderInjector(Provider<PlayPauseUseCase> playPauseProvider,
      Provider<ObservePlayerEventUseCase> observePlayerEventProvider,
      Provider<BackgroundPauseTrigger> backgroundPauseTriggerProvider,
      Provider<RadioPlaybackManager> playerProvider) {
    assert playPauseProvider != null;
    this.playPauseProvider = playPauseProvider;
    assert observePlayerEventProvider != null;
    this.observePlayerEventProvider = observePlayerEventProvider;
    assert backgroundPauseTriggerProvider != null;
    this.backgroundPauseTriggerProvider = backgroundPauseTriggerProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<SneakPlayerViewModel> create(
      Provider<PlayPauseUseCase> playPauseProvider,
      Provider<ObservePlayerEventUseCase> observePlayerEventProvider,
      Provider<BackgroundPauseTrigger> backgroundPauseTriggerProvider,
      Provider<RadioPlaybackManager> playerProvider) {
    return new PlayerProviderInjector(playPauseProvider, observePlayerEventProvider,
        backgroundPauseTriggerProvider, playerProvider);
  }

  @Override
  public void injectMembers(SneakPlayerViewModel instance) {
    // A null target throws before any provider is called, so none of the four fields changes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get() throws, the fields above it stay set and those below keep their earlier values.
    // For example, a failure in observePlayerEventProvider leaves playStopSneakPlayerUseCase newly
    // assigned and the other three as they were.
    instance.playStopSneakPlayerUseCase = playPauseProvider.get();
    instance.handleSneakPlayerEventsUseCase = observePlayerEventProvider.get();
    instance.observeSneakPlayerStoppingUseCase = backgroundPauseTriggerProvider.get();
    instance.mediaController = playerProvider.get();
  }

}
