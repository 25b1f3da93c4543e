package com.brirario.domain.interactor.basic;

/**
 * Factory for ErrorRelay that keeps no state, so one shared instance serves every caller.
 */
public final class SingletonFactory implements a.a.b_2 {
  private static final SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public Object b() {
    // Returns the same object as createInstance, typed as Object to match the interface.
    return createInstance();
  }

  /**
   * Each call builds a new ErrorRelay. Only the factory is shared, not the relay.
   */
  public ErrorRelay createInstance() {
    return new ErrorRelay();
  }

  /**
   * Always returns the same static instance.
   */
  public static a.a.b_2<ErrorRelay> singletonProvider() {
    return INSTANCE;
  }
}
