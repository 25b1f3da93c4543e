package com.brirario.domain.player;

import android.content.Context;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a new HeadsetMonitor from a context and a ThreadExecutor on every call.
 */
public final class PlaybackFactory implements a.a.b_2
{
  private final javax.a.a_2<Context> contextProvider;
  
  private final javax.a.a_2<ThreadExecutor> settingsProvider;
  
  @Override
  public Object b()
  {
    return createPlayback();
  }
  
  public PlaybackFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<ThreadExecutor> settingsProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }
  
  public HeadsetMonitor createPlayback()
  {
    // The executor comes from the field named settingsProvider; the name does not match the type
    // it supplies.
    return new HeadsetMonitor(this.contextProvider.b(), this.settingsProvider.b());
  }
  
  public static a.a.b_2<HeadsetMonitor> newFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<ThreadExecutor> settingsProvider)
  {
    return new PlaybackFactory(contextProvider, settingsProvider);
  }
}
