/*
 * Creates MediaControllerInteractor objects from two Scheduler providers, a RadioPlaybackManager
 * provider and an AppPreferences provider, then applies the members injector before returning each
 * one. Every get() call builds a separate interactor and queries all four providers again, in
 * argument order. The create method and the constructor take the providers in the same order they
 * are forwarded.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class PlaybackInteractorFactory implements Factory<MediaControllerInteractor> {
  private final MembersInjector<MediaControllerInteractor> membersInjector;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  private final Provider<AppPreferences> settingsProvider;

  /**
   * ioSchedulerProvider and mainSchedulerProvider have the same type, so a caller passing them in
   * the wrong order gets no compile error; the parameter order is the only guard.
   */
  public PlaybackInteractorFactory(
      MembersInjector<MediaControllerInteractor> membersInjector,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<AppPreferences> settingsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MediaControllerInteractor get() {
    // Both schedulers are passed by position: the value from ioSchedulerProvider goes first and
    // the value from mainSchedulerProvider second, so swapping these two arguments would still
    // compile and silently exchange them.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MediaControllerInteractor(
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            playerProvider.get(),
            settingsProvider.get()));
  }

  public static Factory<MediaControllerInteractor> create(
      MembersInjector<MediaControllerInteractor> membersInjector,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<AppPreferences> settingsProvider) {
    return new PlaybackInteractorFactory(
        membersInjector,
        ioSchedulerProvider,
        mainSchedulerProvider,
        playerProvider,
        settingsProvider);
  }
}
