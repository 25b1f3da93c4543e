/*
 * Builds a PlayerController by handing the RadioPlaybackManager from its provider to
 * MediaControllerModule.provideMediaPlayer. It is the only factory here that draws on
 * MediaControllerModule.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.player.playback.PlayerController;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayQueueFactory implements Factory<PlayerController> {
  private final MediaControllerModule module;

  /**
   * Fetched once per get(), so the controller is built over whatever manager the provider returns
   * at that call.
   */
  private final Provider<RadioPlaybackManager> playbackStateProvider;

  public PlayQueueFactory(MediaControllerModule module,
      Provider<RadioPlaybackManager> playbackStateProvider) {
    assert module != null;
    this.module = module;
    assert playbackStateProvider != null;
    this.playbackStateProvider = playbackStateProvider;
  }

  @Override
  public PlayerController get() {
    // A null controller throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMediaPlayer(playbackStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerController> create(MediaControllerModule module,
      Provider<RadioPlaybackManager> playbackStateProvider) {
    return new PlayQueueFactory(module, playbackStateProvider);
  }
}
