package com.brirario.domain.interactor;

import dagger.internal.Factory;

/**
 * TabSwitcher needs no dependencies, so a single shared factory is enough.
 */
public final class TabSwitcherFactory
    implements Factory<TabSwitcher> {
  
  private static final TabSwitcherFactory INSTANCE = new TabSwitcherFactory();
  
  @Override
  public TabSwitcher get()
  {
    // Every call returns a distinct TabSwitcher.
    return new TabSwitcher();
  }
  
  public static Factory<TabSwitcher> create() {
    return INSTANCE;
  }
}
