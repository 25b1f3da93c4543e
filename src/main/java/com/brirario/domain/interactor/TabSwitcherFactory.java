package com.brirario.domain.interactor;

import dagger.internal.Factory;

/**
 * TabBarEventsObserver needs no dependencies, so a single shared factory is enough.
 */
public final class TabSwitcherFactory
    implements Factory<TabBarEventsObserver> {
  
  private static final TabSwitcherFactory INSTANCE = new TabSwitcherFactory();
  
  @Override
  public TabBarEventsObserver get()
  {
    // Every call returns a distinct TabBarEventsObserver.
    return new TabBarEventsObserver();
  }
  
  public static Factory<TabBarEventsObserver> create() {
    return INSTANCE;
  }
}
