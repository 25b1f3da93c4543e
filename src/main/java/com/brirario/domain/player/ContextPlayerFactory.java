/*
 * Supplies AudioFocusManager instances: get() hands off to createPlayer(), which reads one
 * Context, one RadioPlaybackManager and one NoisyAudioMonitor from the stored providers on each
 * call and passes them to the constructor in that order. The RadioPlaybackManager comes from
 * whatever provider is wired in, such as one backed by PlaybackServiceFactory.
 */
package com.brirario.domain.player;

import android.content.Context;
import com.brirario.domain.interactor.NoisyAudioMonitor;
import com.brirario.domain.player.playback.RadioPlaybackManager;

public final class ContextPlayerFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<Context> contextProvider;
  
  private final javax.inject.Provider<RadioPlaybackManager> playerProvider;
  
  private final javax.inject.Provider<NoisyAudioMonitor> interactorProvider;
  
  @Override
  public Object get()
  {
    return createPlayer();
  }
  
  public ContextPlayerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RadioPlaybackManager> playerProvider, javax.inject.Provider<NoisyAudioMonitor> interactorProvider)
  {
    // These checks run only when the JVM has assertions enabled; with them off, a null provider is
    // stored as is and fails later, at the first createPlayer() call that dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }
  
  public AudioFocusManager createPlayer()
  {
    return new AudioFocusManager(this.contextProvider.get(), this.playerProvider.get(), this.interactorProvider.get());
  }
  
  public static dagger.internal.Factory<AudioFocusManager> newFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RadioPlaybackManager> playerProvider, javax.inject.Provider<NoisyAudioMonitor> interactorProvider)
  {
    return new ContextPlayerFactory(contextProvider, playerProvider, interactorProvider);
  }
}
