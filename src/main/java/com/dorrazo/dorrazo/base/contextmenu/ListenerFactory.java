/*
 * Builds a PlaylistMenu with its no-argument constructor on each get() and returns it only after
 * the stored members injector has filled its fields.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenerFactory implements Factory<PlaylistMenu> {
  private final MembersInjector<PlaylistMenu> injector;

  public ListenerFactory(MembersInjector<PlaylistMenu> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public PlaylistMenu get() {
    // Each call returns a distinct menu.
    return MembersInjectors.injectMembers(this.injector, new PlaylistMenu());
  }

  public static Factory<PlaylistMenu> create(MembersInjector<PlaylistMenu> injector) {
    return new ListenerFactory(injector);
  }
}
