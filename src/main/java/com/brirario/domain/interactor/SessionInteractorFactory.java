/*
 * A single stateless factory is shared through instance(). Every create() still returns a new
 * TrackDownloadedChecker, built without arguments or member injection.
 */
package com.brirario.domain.interactor;

public final class SessionInteractorFactory implements dagger.internal.Factory {

  private static final SessionInteractorFactory INSTANCE =
      new SessionInteractorFactory();

  @Override
  public Object get() {
    return create();
  }

  public TrackDownloadedChecker create() {
    return new TrackDownloadedChecker();
  }

  public static dagger.internal.Factory<TrackDownloadedChecker> instance() {
    return INSTANCE;
  }
}
