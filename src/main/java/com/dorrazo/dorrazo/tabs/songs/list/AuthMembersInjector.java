/*
 * Sets the router field of an existing AlbumCollectionViewModel to a Navigator taken from the
 * provider held since construction. create builds the same injector as the constructor.
 */
package com.dorrazo.dorrazo.tabs.songs.list;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthMembersInjector implements MembersInjector<AlbumCollectionViewModel> {
  private final Provider<Navigator> appProvider;

  public AuthMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumCollectionViewModel> create(
          Provider<Navigator> appProvider) {
    return new AuthMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AlbumCollectionViewModel instance) {
    // A null target throws a NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
