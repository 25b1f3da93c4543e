/*
 * Sets the mediaController field of an already built WaveDataSource to a RadioPlaybackManager
 * taken from the stored provider. The constructor and create only keep the provider, so nothing is
 * fetched until injectMembers runs.
 */
package com.dorrazo.dorrazo.player.waves;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaveMembersInjector implements MembersInjector<WaveDataSource> {
  private final Provider<RadioPlaybackManager> playerProvider;

  public WaveMembersInjector(Provider<RadioPlaybackManager> playerProvider) {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<WaveDataSource> create(Provider<RadioPlaybackManager> playerProvider) {
    return new WaveMembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(WaveDataSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The provider is asked again on each call, so whether instances are shared depends on how
        // the provider is bound.
        instance.mediaController = playerProvider.get();
  }

}
