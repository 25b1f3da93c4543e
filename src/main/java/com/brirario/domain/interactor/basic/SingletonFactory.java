/*
 * Shares one factory instance that builds a new ErrorRelay on every get or createInstance call, so
 * only the factory is single, not the relay.
 */
package com.brirario.domain.interactor.basic;

public final class SingletonFactory implements dagger.internal.Factory {
  private static final SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public Object get() {
    return createInstance();
  }

  public ErrorRelay createInstance() {
    return new ErrorRelay();
  }

  public static dagger.internal.Factory<ErrorRelay> singletonProvider() {
    return INSTANCE;
  }
}
