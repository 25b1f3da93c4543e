/*
 * Assigns a Navigator from its stored provider to the router field of an
 * ArtistCollectionViewModel. Calling create or the constructor gives equivalent injectors.
 */
package com.dorrazo.dorrazo.injection.provider.legacy;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppProviderLegacyInjector implements MembersInjector<ArtistCollectionViewModel> {
  private final Provider<Navigator> appProvider;

  public AppProviderLegacyInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ArtistCollectionViewModel> create(Provider<Navigator> appProvider) {
    return new AppProviderLegacyInjector(appProvider);
  }

  @Override
  public void injectMembers(ArtistCollectionViewModel instance) {
    // A null instance ends the call with a NullPointerException and leaves the provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }

}
