/*
 * Fills two fields of an existing AlbumListItemViewModel: router from a Navigator provider and
 * bottomSheet from an AlbumItemMenu provider. Both providers are fixed at construction, and
 * injectMembers asks each one for a value on every call, in a fixed order.
 */
package com.dorrazo.dorrazo.album.grid;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncServiceMembersInjector implements MembersInjector<AlbumListItemViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<AlbumItemMenu> sessionProvider;

  public SyncServiceMembersInjector(
          Provider<Navigator> appProvider,
          Provider<AlbumItemMenu> sessionProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AlbumListItemViewModel> create(
          Provider<Navigator> appProvider,
          Provider<AlbumItemMenu> sessionProvider) {
    return new SyncServiceMembersInjector(appProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AlbumListItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // router is assigned before bottomSheet, so if the Navigator provider throws, bottomSheet is
    // left untouched.
    instance.router = appProvider.get();
    instance.bottomSheet = sessionProvider.get();
  }
}
