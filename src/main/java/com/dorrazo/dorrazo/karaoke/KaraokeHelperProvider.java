/*
 * Supplies PressSnapKaraokeObservable objects through one shared factory. get() creates a new
 * observable on every call, and createProvider() returns the same factory object each time.
 */
package com.dorrazo.dorrazo.karaoke;

import dagger.internal.Factory;

public final class KaraokeHelperProvider implements Factory<PressSnapKaraokeObservable> {
  /**
   * The factory has no fields, so a single shared instance serves every caller.
   */
  private static final KaraokeHelperProvider INSTANCE = new KaraokeHelperProvider();

  @Override public PressSnapKaraokeObservable get() {
    return createHelper();
  }

  public PressSnapKaraokeObservable createHelper() {  
    return new PressSnapKaraokeObservable();
  }

  public static Factory<PressSnapKaraokeObservable> createProvider() {  
    return INSTANCE;
  }
}
