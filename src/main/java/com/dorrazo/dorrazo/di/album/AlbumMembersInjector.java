/*
 * Assigns a Navigator to the router field of a CollectionListViewModel that has already been
 * built. The value is fetched from the stored provider each time injectMembers runs.
 */
package com.dorrazo.dorrazo.di.album;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumMembersInjector implements MembersInjector<CollectionListViewModel> {
  private final Provider<Navigator> appProvider;

  public AlbumMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<CollectionListViewModel> create(Provider<Navigator> appProvider) {
    return new AlbumMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(CollectionListViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CollectionListViewModel is used without an import, so it lives in this package, and router
    // must be at least package-visible for this assignment to compile.
    instance.router = appProvider.get();
  }
}
