/*
 * Hands out a new HeaderSubjectHolder on every get(). The class has no dependencies, so create
 * always returns the one shared factory instance.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;

public final class HeaderSubjectHolderFactory
    implements Factory<HeaderSubjectHolder> {
  
  private static final HeaderSubjectHolderFactory INSTANCE = new HeaderSubjectHolderFactory();
  
  @Override
  public HeaderSubjectHolder get()
  {
    return new HeaderSubjectHolder();
  }
  
  public static Factory<HeaderSubjectHolder> create() {
    return INSTANCE;
  }
}
