package com.brirario.domain.interactor;

public final class SessionInteractorFactory implements a.a.b_2 {

  /**
   * A single shared instance is used because the factory holds no state.
   */
  private static final SessionInteractorFactory INSTANCE =
      new SessionInteractorFactory();

  @Override
  public Object b() {
    return create();
  }

  /**
   * Returns a new TrackDownloadedChecker on each call. No injector is applied.
   */
  public TrackDownloadedChecker create() {
    return new TrackDownloadedChecker();
  }

  public static a.a.b_2<TrackDownloadedChecker> instance() {
    return INSTANCE;
  }
}
