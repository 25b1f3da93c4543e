/*
 * Creates a new ShareProfileMenu with the no-argument constructor on every get() and runs the
 * stored members injector on it before returning it. Nothing is cached between calls.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RouteFactory implements Factory<ShareProfileMenu> {
  private final MembersInjector<ShareProfileMenu> injector;

  public RouteFactory(MembersInjector<ShareProfileMenu> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ShareProfileMenu get() {
    return MembersInjectors.injectMembers(this.injector, new ShareProfileMenu());
  }

  public static Factory<ShareProfileMenu> create(MembersInjector<ShareProfileMenu> injector) {
    return new RouteFactory(injector);
  }
}
