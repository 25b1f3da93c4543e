/*
 * Builds a new ExoPlayerWrapper around the Context from its single provider on every get() call;
 * PlayerServiceFactory takes ExoPlayerWrapper through a provider of its own.
 */
package com.brirario.domain.player;

import android.content.Context;

public final class PlayerFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<Context> contextProvider;
  
  @Override
  public Object get()
  {
    return createPlayerService();
  }
  
  public PlayerFactory(javax.inject.Provider<Context> contextProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public ExoPlayerWrapper createPlayerService()
  {
    return new ExoPlayerWrapper(this.contextProvider.get());
  }
  
  public static dagger.internal.Factory<ExoPlayerWrapper> newFactory(javax.inject.Provider<Context> contextProvider)
  {
    return new PlayerFactory(contextProvider);
  }
}
