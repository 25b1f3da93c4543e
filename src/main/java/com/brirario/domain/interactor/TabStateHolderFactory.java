package com.brirario.domain.interactor;

import dagger.internal.Factory;

/**
 * TabStateHolder has no dependencies, so one factory instance is reused.
 */
public final class TabStateHolderFactory
    implements Factory<TabStateHolder> {
  
  private static final TabStateHolderFactory INSTANCE = new TabStateHolderFactory();
  
  @Override
  public TabStateHolder get()
  {
    // Each call creates a separate holder, so any state is not shared through this factory.
    return new TabStateHolder();
  }
  
  public static Factory<TabStateHolder> create() {
    return INSTANCE;
  }
}
