package com.brirario.domain.action;

import dagger.internal.Factory;

/**
 * Makes a new SignInAction, which needs no dependencies, whenever it is asked.
 */
public final class EmptyUsecaseFactory implements Factory<SignInAction> {
  private static final EmptyUsecaseFactory INSTANCE = new EmptyUsecaseFactory();

  @Override
  public SignInAction get() {  
    return newInstance();
  }

  public SignInAction newInstance() {    return new SignInAction();
  }

  /**
   * Hands back the one shared stateless factory instead of allocating a new one.
   */
  public static Factory<SignInAction> create() {    return INSTANCE;
  }
}
