/*
 * Injects a Navigator into the router field of an AlbumHeaderViewModel. One injector can be
 * reused, because it asks its stored provider for a value each time injectMembers runs.
 */
package com.dorrazo.dorrazo.albumlist;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppProviderSimpleInjector implements MembersInjector<AlbumHeaderViewModel> {
  private final Provider<Navigator> appProvider;

  /**
   * The assert checks the provider only when the JVM runs with assertions enabled.
   */
  public AppProviderSimpleInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumHeaderViewModel> create(Provider<Navigator> appProvider) {
    return new AppProviderSimpleInjector(appProvider);
  }

  @Override
  public void injectMembers(AlbumHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }

}
