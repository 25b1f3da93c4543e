/*
 * Builds a PhotoMenu with its no-argument constructor on every get() and returns it only after the
 * stored members injector has set its fields. No instance is reused.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SessionFactory implements Factory<PhotoMenu> {
  private final MembersInjector<PhotoMenu> injector;

  public SessionFactory(MembersInjector<PhotoMenu> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public PhotoMenu get() {
    return MembersInjectors.injectMembers(this.injector, new PhotoMenu());
  }

  public static Factory<PhotoMenu> create(MembersInjector<PhotoMenu> injector) {
    return new SessionFactory(injector);
  }
}
