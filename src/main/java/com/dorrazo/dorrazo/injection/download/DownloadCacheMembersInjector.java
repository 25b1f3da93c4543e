/*
 * Sets the router field of a PlaylistCarouselItemViewModel to a Navigator obtained from the held
 * Provider; create builds the same injector the constructor does.
 */
package com.dorrazo.dorrazo.injection.download;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadCacheMembersInjector
    implements MembersInjector<PlaylistCarouselItemViewModel> {
  private final Provider<Navigator> appProvider;

  public DownloadCacheMembersInjector(Provider<Navigator> appProvider) {
    // Only checked when assertions are enabled with -ea; without them a null Provider surfaces as
    // a NullPointerException at injection time instead.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistCarouselItemViewModel> create(
      Provider<Navigator> appProvider) {
    return new DownloadCacheMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PlaylistCarouselItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
