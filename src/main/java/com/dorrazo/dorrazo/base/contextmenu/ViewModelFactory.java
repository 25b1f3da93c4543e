/*
 * Creates a new AlbumItemMenu on each get() with the no-argument constructor and passes it through
 * the stored members injector. It returns that same object once its fields are filled.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViewModelFactory implements Factory<AlbumItemMenu> {
  private final MembersInjector<AlbumItemMenu> injector;

  public ViewModelFactory(MembersInjector<AlbumItemMenu> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public AlbumItemMenu get() {
    return MembersInjectors.injectMembers(this.injector, new AlbumItemMenu());
  }

  public static Factory<AlbumItemMenu> create(MembersInjector<AlbumItemMenu> injector) {
    return new ViewModelFactory(injector);
  }
}
