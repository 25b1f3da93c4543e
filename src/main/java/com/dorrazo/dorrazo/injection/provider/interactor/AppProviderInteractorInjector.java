/*
 * Gives an ArtistListBodyViewModel its router by reading a Navigator provider. The view model type
 * resolves without an import, so it lives in this same package.
 */
package com.dorrazo.dorrazo.injection.provider.interactor;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppProviderInteractorInjector implements MembersInjector<ArtistListBodyViewModel> {
  private final Provider<Navigator> appProvider;

  public AppProviderInteractorInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ArtistListBodyViewModel> create(Provider<Navigator> appProvider) {
    return new AppProviderInteractorInjector(appProvider);
  }

  @Override
  public void injectMembers(ArtistListBodyViewModel instance) {
    // Checked first so that a null target throws before any provider work happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }

}
