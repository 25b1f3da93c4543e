/*
 * Sets the router field of an existing AlbumCollectionPresenter from a Navigator provider held
 * since construction. The static create method only wraps the constructor, so both paths give the
 * same injector.
 */
package com.dorrazo.dorrazo.album.collection;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerMembersInjector implements MembersInjector<AlbumCollectionPresenter> {
  private final Provider<Navigator> appProvider;

  public PlayerMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumCollectionPresenter> create(
          Provider<Navigator> appProvider) {
    return new PlayerMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AlbumCollectionPresenter instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
