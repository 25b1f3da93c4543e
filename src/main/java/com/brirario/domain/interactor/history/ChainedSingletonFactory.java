package com.brirario.domain.interactor.history;

/**
 * Stateless factory for PlaybackHistoryObservable, shared through one static instance.
 */
public final class ChainedSingletonFactory implements a.a.b_2 {
  private static final ChainedSingletonFactory INSTANCE = new ChainedSingletonFactory();

  @Override
  public Object b() {
    return createInstance();
  }

  /**
   * Each call builds a new observable. Callers that need a single shared one must hold on to it
   * themselves.
   */
  public PlaybackHistoryObservable createInstance() {
    return new PlaybackHistoryObservable();
  }

  /**
   * Always returns the same static instance.
   */
  public static a.a.b_2<PlaybackHistoryObservable> singletonProvider() {
    return INSTANCE;
  }
}
