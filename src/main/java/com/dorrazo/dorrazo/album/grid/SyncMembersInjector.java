/*
 * Sets the router field of an existing AlbumGridViewModel to a Navigator drawn from the provider
 * given at construction or through create.
 */
package com.dorrazo.dorrazo.album.grid;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncMembersInjector implements MembersInjector<AlbumGridViewModel> {
  private final Provider<Navigator> appProvider;

  public SyncMembersInjector(Provider<Navigator> appProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumGridViewModel> create(
          Provider<Navigator> appProvider) {
    return new SyncMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AlbumGridViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
