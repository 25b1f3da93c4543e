/*
 * Supplies a KaraokeRouter by calling AppModule.provideKaraokeRouter on each get(), with no other
 * inputs.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.karaoke.KaraokeRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaraokeFactory implements Factory<KaraokeRouter> {
  private final AppModule module;

  public KaraokeFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KaraokeRouter get() {
    // A null router is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideKaraokeRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KaraokeRouter> create(AppModule module) {
    return new KaraokeFactory(module);
  }
}
