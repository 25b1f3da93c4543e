/*
 * Builds a MediaLibrary by passing the MyMusicRouter from its provider to
 * AppModule.provideMediaLibrary. MediaLibrary is the type AppFactory takes as its first provider.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.historynav.MediaLibrary;
import com.dorrazo.dorrazo.mymusic.MyMusicRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaLibraryFactory implements Factory<MediaLibrary> {
  private final AppModule module;

  /**
   * Read on every get(), so each MediaLibrary is built around whatever router the provider returns
   * at that call.
   */
  private final Provider<MyMusicRouter> myMusicRepositoryProvider;

  public MediaLibraryFactory(
      AppModule module, Provider<MyMusicRouter> myMusicRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert myMusicRepositoryProvider != null;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
  }

  @Override
  public MediaLibrary get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMediaLibrary(myMusicRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaLibrary> create(
      AppModule module, Provider<MyMusicRouter> myMusicRepositoryProvider) {
    return new MediaLibraryFactory(module, myMusicRepositoryProvider);
  }
}
