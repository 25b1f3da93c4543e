/*
 * Fills the router field of an AlbumListViewModel with a Navigator taken from the provider it was
 * built with. The static create factory only forwards to the constructor.
 */
package com.dorrazo.dorrazo.album.carousel;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppProviderAltInjector implements MembersInjector<AlbumListViewModel> {
  private final Provider<Navigator> appProvider;

  public AppProviderAltInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumListViewModel> create(Provider<Navigator> appProvider) {
    return new AppProviderAltInjector(appProvider);
  }

  @Override
  public void injectMembers(AlbumListViewModel instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }

}
