/*
 * Creates each ArtistContextMenu with its no-argument constructor and hands it to the stored
 * members injector, which fills its fields before the object is returned.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ControllerFactory implements Factory<ArtistContextMenu> {
  private final MembersInjector<ArtistContextMenu> injector;

  public ControllerFactory(MembersInjector<ArtistContextMenu> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ArtistContextMenu get() {
    // Nothing is cached, so every call yields a distinct, fully injected menu.
    return MembersInjectors.injectMembers(this.injector, new ArtistContextMenu());
  }

  public static Factory<ArtistContextMenu> create(MembersInjector<ArtistContextMenu> injector) {
    return new ControllerFactory(injector);
  }
}
