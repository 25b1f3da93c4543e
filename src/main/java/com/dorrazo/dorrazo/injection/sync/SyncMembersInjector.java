/*
 * Writes a Navigator from its Provider into the router field of a KaraokeListViewModel; the
 * injector holds no other state.
 */
package com.dorrazo.dorrazo.injection.sync;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncMembersInjector implements MembersInjector<KaraokeListViewModel> {
  private final Provider<Navigator> appProvider;

  public SyncMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    // With assertions disabled, a null Provider is stored silently and only fails when
    // injectMembers calls get.
    this.appProvider = appProvider;
  }

  public static MembersInjector<KaraokeListViewModel> create(Provider<Navigator> appProvider) {
    return new SyncMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(KaraokeListViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
