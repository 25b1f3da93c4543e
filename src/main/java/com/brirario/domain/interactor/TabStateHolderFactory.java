/*
 * Supplies TabLosingActiveStateObservable objects. Each get() builds a new one, even though create
 * always returns the same factory.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;

/**
 * TabLosingActiveStateObservable has no dependencies, so one factory instance is reused.
 */
public final class TabStateHolderFactory
    implements Factory<TabLosingActiveStateObservable> {
  
  /**
   * This instance is created when the class initialises and is shared by every caller of create.
   */
  private static final TabStateHolderFactory INSTANCE = new TabStateHolderFactory();
  
  @Override
  public TabLosingActiveStateObservable get()
  {
    return new TabLosingActiveStateObservable();
  }
  
  public static Factory<TabLosingActiveStateObservable> create() {
    return INSTANCE;
  }
}
