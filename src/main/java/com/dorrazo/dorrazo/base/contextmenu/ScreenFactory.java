/*
 * Builds a TrackContextMenu2 with its no-argument constructor on each get(), then lets the stored
 * members injector fill its fields before the menu is returned.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScreenFactory implements Factory<TrackContextMenu2> {
  private final MembersInjector<TrackContextMenu2> injector;

  public ScreenFactory(MembersInjector<TrackContextMenu2> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public TrackContextMenu2 get() {
    // There is no caching, so two calls give two separate menus.
    return MembersInjectors.injectMembers(this.injector, new TrackContextMenu2());
  }

  public static Factory<TrackContextMenu2> create(MembersInjector<TrackContextMenu2> injector) {
    return new ScreenFactory(injector);
  }
}
