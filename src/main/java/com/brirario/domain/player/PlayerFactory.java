package com.brirario.domain.player;

import android.content.Context;

/**
 * Single-dependency factory that builds a new ExoPlayerWrapper from a Context on every call.
 */
public final class PlayerFactory implements a.a.b_2
{
  private final javax.a.a_2<Context> contextProvider;
  
  @Override
  public Object b()
  {
    return createPlayerService();
  }
  
  public PlayerFactory(javax.a.a_2<Context> contextProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public ExoPlayerWrapper createPlayerService()
  {
    // Gets a Context from the provider on each call, so each wrapper receives whatever Context the
    // provider supplies at that moment.
    return new ExoPlayerWrapper(this.contextProvider.b());
  }
  
  public static a.a.b_2<ExoPlayerWrapper> newFactory(javax.a.a_2<Context> contextProvider)
  {
    return new PlayerFactory(contextProvider);
  }
}
