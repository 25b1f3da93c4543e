/*
 * Sets the router of an ArtistListHeaderViewModel from a Navigator provider stored when the
 * injector is built.
 */
package com.dorrazo.dorrazo.artistlist.item;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppProviderReaderInjector implements MembersInjector<ArtistListHeaderViewModel> {
  private final Provider<Navigator> appProvider;

  public AppProviderReaderInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ArtistListHeaderViewModel> create(Provider<Navigator> appProvider) {
    return new AppProviderReaderInjector(appProvider);
  }

  @Override
  public void injectMembers(ArtistListHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly rather than through a setter, so it must be reachable from
    // this class's package.
    instance.router = appProvider.get();
  }

}
