/*
 * Exposes one shared factory whose get builds a new ConsumptionState each time, so only the
 * factory is single and each call returns a separate state object.
 */
package com.brirario.domain.interactor.playback;

public final class DependentSingletonFactory implements dagger.internal.Factory {
  private static final DependentSingletonFactory INSTANCE = new DependentSingletonFactory();

  @Override
  public Object get() {
    return createInstance();
  }

  public ConsumptionState createInstance() {
    return new ConsumptionState();
  }

  public static dagger.internal.Factory<ConsumptionState> singletonProvider() {
    return INSTANCE;
  }
}
