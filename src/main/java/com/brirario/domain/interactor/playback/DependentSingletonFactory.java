package com.brirario.domain.interactor.playback;

/**
 * Stateless factory for ConsumptionState, shared through one static instance.
 */
public final class DependentSingletonFactory implements a.a.b_2 {
  private static final DependentSingletonFactory INSTANCE = new DependentSingletonFactory();

  @Override
  public Object b() {
    return createInstance();
  }

  /**
   * A new ConsumptionState is built on every call. The static instance is the factory, not the
   * state.
   */
  public ConsumptionState createInstance() {
    return new ConsumptionState();
  }

  /**
   * Always returns the same static instance.
   */
  public static a.a.b_2<ConsumptionState> singletonProvider() {
    return INSTANCE;
  }
}
