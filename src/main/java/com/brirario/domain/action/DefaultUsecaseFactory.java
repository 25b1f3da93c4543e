/*
 * Builds a SilentSignInAction through its no-argument constructor, then has the members injector
 * fill its injected fields and methods before returning it.
 */
package com.brirario.domain.action;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DefaultUsecaseFactory implements Factory<SilentSignInAction> {
  private final MembersInjector<SilentSignInAction> silentSignInActionMembersInjector;

  @Override
  public SilentSignInAction get() {  
    return create();
  }

  public DefaultUsecaseFactory(MembersInjector<SilentSignInAction> silentSignInActionMembersInjector) {  
    assert silentSignInActionMembersInjector != null;
    this.silentSignInActionMembersInjector = silentSignInActionMembersInjector;
  }

  /**
   * The constructor runs first and injection second, so the object's constructor cannot rely on
   * any injected field; MembersInjectors.injectMembers returns the same instance it was given.
   */
  public SilentSignInAction create() {    return MembersInjectors.injectMembers(silentSignInActionMembersInjector, new SilentSignInAction());
  }

  public static Factory<SilentSignInAction> create(MembersInjector<SilentSignInAction> silentSignInActionMembersInjector) {    return new DefaultUsecaseFactory(silentSignInActionMembersInjector);
  }
}
