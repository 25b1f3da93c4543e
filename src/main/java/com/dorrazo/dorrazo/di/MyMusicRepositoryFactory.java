/*
 * Turns a SnapsRouter from its provider into a MyMusicRouter through
 * AppModule.provideMyMusicRouter. MyMusicRouter is the type MediaLibraryFactory consumes.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.mymusic.MyMusicRouter;
import com.dorrazo.dorrazo.mymusic.karaoke.SnapsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyMusicRepositoryFactory implements Factory<MyMusicRouter> {
  private final AppModule module;

  /**
   * Queried once per get(), just before the module call.
   */
  private final Provider<SnapsRouter> myMusicSourceProvider;

  public MyMusicRepositoryFactory(
      AppModule module, Provider<SnapsRouter> myMusicSourceProvider) {
    assert module != null;
    this.module = module;
    assert myMusicSourceProvider != null;
    this.myMusicSourceProvider = myMusicSourceProvider;
  }

  @Override
  public MyMusicRouter get() {
    // A null from the module is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideMyMusicRouter(myMusicSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyMusicRouter> create(
      AppModule module, Provider<SnapsRouter> myMusicSourceProvider) {
    return new MyMusicRepositoryFactory(module, myMusicSourceProvider);
  }
}
