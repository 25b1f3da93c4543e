/*
 * Builds a ContextMenuPresenter with its no-argument constructor on each get(). It returns the
 * presenter only after the stored members injector has set its fields, so callers never receive
 * one that is half injected.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RouteComponentFactory implements Factory<ContextMenuPresenter> {
  private final MembersInjector<ContextMenuPresenter> injector;

  public RouteComponentFactory(MembersInjector<ContextMenuPresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ContextMenuPresenter get() {
    return MembersInjectors.injectMembers(this.injector, new ContextMenuPresenter());
  }

  public static Factory<ContextMenuPresenter> create(MembersInjector<ContextMenuPresenter> injector) {
    return new RouteComponentFactory(injector);
  }
}
