/*
 * Produces HeadsetMonitor objects from a Context provider and a ThreadExecutor provider; each
 * get() or createPlayback() call reads both providers once and builds a new monitor, so whether
 * monitors share a Context or executor is decided by the providers, not here.
 */
package com.brirario.domain.player;

import android.content.Context;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class PlaybackFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<Context> contextProvider;
  
  private final javax.inject.Provider<ThreadExecutor> settingsProvider;
  
  @Override
  public Object get()
  {
    return createPlayback();
  }
  
  public PlaybackFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ThreadExecutor> settingsProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }
  
  public HeadsetMonitor createPlayback()
  {
    return new HeadsetMonitor(this.contextProvider.get(), this.settingsProvider.get());
  }
  
  /**
   * Only wraps the two providers; nothing is read from them until get() or createPlayback() is
   * called.
   */
  public static dagger.internal.Factory<HeadsetMonitor> newFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ThreadExecutor> settingsProvider)
  {
    return new PlaybackFactory(contextProvider, settingsProvider);
  }
}
