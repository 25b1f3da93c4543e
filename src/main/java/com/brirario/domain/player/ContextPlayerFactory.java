package com.brirario.domain.player;

import android.content.Context;
import com.brirario.domain.interactor.NoisyAudioMonitor;
import com.brirario.domain.player.playback.RadioPlaybackManager;

/**
 * Builds a new AudioFocusManager on every call to b(); nothing is cached, so scoping is left to
 * whoever wraps this factory.
 */
public final class ContextPlayerFactory implements a.a.b_2
{
  private final javax.a.a_2<Context> contextProvider;
  
  private final javax.a.a_2<RadioPlaybackManager> playerProvider;
  
  private final javax.a.a_2<NoisyAudioMonitor> interactorProvider;
  
  @Override
  public Object b()
  {
    return createPlayer();
  }
  
  public ContextPlayerFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<RadioPlaybackManager> playerProvider, javax.a.a_2<NoisyAudioMonitor> interactorProvider)
  {
    // The asserts only run when assertions are enabled, so a null provider otherwise fails later,
    // at the first call to createPlayer.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }
  
  public AudioFocusManager createPlayer()
  {
    // Each provider is queried once per call, in constructor-argument order: context, playback
    // manager, noisy-audio monitor.
    return new AudioFocusManager(this.contextProvider.b(), this.playerProvider.b(), this.interactorProvider.b());
  }
  
  public static a.a.b_2<AudioFocusManager> newFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<RadioPlaybackManager> playerProvider, javax.a.a_2<NoisyAudioMonitor> interactorProvider)
  {
    return new ContextPlayerFactory(contextProvider, playerProvider, interactorProvider);
  }
}
