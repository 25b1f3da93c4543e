/*
 * Exposes one shared factory whose get builds a new PlaybackHistoryObservable each time, so two
 * get calls return two distinct observables.
 */
package com.brirario.domain.interactor.history;

public final class ChainedSingletonFactory implements dagger.internal.Factory {
  private static final ChainedSingletonFactory INSTANCE = new ChainedSingletonFactory();

  @Override
  public Object get() {
    return createInstance();
  }

  public PlaybackHistoryObservable createInstance() {
    return new PlaybackHistoryObservable();
  }

  public static dagger.internal.Factory<PlaybackHistoryObservable> singletonProvider() {
    return INSTANCE;
  }
}
