/*
 * Sets an AlbumItemViewModel's router from a Navigator provider held since construction, and
 * create is a static factory that just calls the constructor.
 */
package com.dorrazo.dorrazo.album.carousel;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppProviderInjector implements MembersInjector<AlbumItemViewModel> {
  private final Provider<Navigator> appProvider;

  public AppProviderInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumItemViewModel> create(Provider<Navigator> appProvider) {
    return new AppProviderInjector(appProvider);
  }

  @Override
  public void injectMembers(AlbumItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each target receives whatever the provider yields at
    // that moment.
    instance.router = appProvider.get();
  }

}
