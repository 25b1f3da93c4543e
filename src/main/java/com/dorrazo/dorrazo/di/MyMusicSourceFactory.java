/*
 * Supplies a SnapsRouter from AppModule.provideSnapsFeedRouter. SnapsRouter is the type
 * MyMusicRepositoryFactory takes as its input.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.mymusic.karaoke.SnapsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMusicSourceFactory implements Factory<SnapsRouter> {
  private final AppModule module;

  public MyMusicSourceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SnapsRouter get() {
    // The module is asked again on each call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSnapsFeedRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapsRouter> create(AppModule module) {
    return new MyMusicSourceFactory(module);
  }
}
