/*
 * Each get call obtains a Context from its provider and passes it to
 * AppModule2.provideVideoComposer. It then null-checks the returned FfmpegClipEditor.
 */
package com.dorrazo.dorrazo.di;

import android.content.Context;
import com.brirario.domain.player2.FfmpegClipEditor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FfmpegClipEditor (trim/mix over FFmpeg) from AppModule2.provideVideoComposer, given the current Context.
 */
public final class FfmpegProvider implements Factory<FfmpegClipEditor> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public FfmpegProvider(
      AppModule2 module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    // The Context provider is only called when get runs, not here, so construction does not need a
    // Context to be available yet.
    this.contextProvider = contextProvider;
  }

  @Override
  public FfmpegClipEditor get() {
    FfmpegClipEditor stringToHash = provideFfmpeg();
    // Every get repeats the Context lookup and the module call, so any sharing of the editor
    // instance is decided by the module.
    return stringToHash;
  }

  public FfmpegClipEditor provideFfmpeg() {
    FfmpegClipEditor local = module.provideVideoComposer(contextProvider.get());
    // A null editor makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FfmpegClipEditor> create(
      AppModule2 module, Provider<Context> contextProvider) {
    return new FfmpegProvider(module, contextProvider);
  }
}
