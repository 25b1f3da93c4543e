/*
 * Exposes one shared, stateless factory through getInstance() whose get() constructs a new
 * AppBackgroundObserver each call, with no dependencies or member injection.
 */
package com.brirario.domain.interactor.singleton;

import dagger.internal.Factory;

public final class SingletonInteractorFactory implements Factory<AppBackgroundObserver> {
  private static final SingletonInteractorFactory instance = new SingletonInteractorFactory();

  @Override
  public AppBackgroundObserver get() {
    return new AppBackgroundObserver();
  }

  public static Factory<AppBackgroundObserver> getInstance() {
    return instance;
  }
}
