/*
 * Supplies an ArtistListFooterViewModel with its router, taken from a Navigator provider passed to
 * the constructor or to create, which builds the same object.
 */
package com.dorrazo.dorrazo.artistlist.footer;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InteractorProviderInjector implements MembersInjector<ArtistListFooterViewModel> {
  private final Provider<Navigator> appProvider;

  public InteractorProviderInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ArtistListFooterViewModel> create(
      Provider<Navigator> appProvider) {
    return new InteractorProviderInjector(appProvider);
  }

  @Override
  public void injectMembers(ArtistListFooterViewModel instance) {
    // Null targets are rejected with a NullPointerException, so the provider is never called for
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }

}
