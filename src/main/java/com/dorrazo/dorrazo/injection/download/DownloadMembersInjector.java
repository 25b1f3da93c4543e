/*
 * Injects a Navigator into the router field of a PlaylistCarouselViewModel, fetched from its
 * Provider each time injectMembers is called.
 */
package com.dorrazo.dorrazo.injection.download;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadMembersInjector implements MembersInjector<PlaylistCarouselViewModel> {
  private final Provider<Navigator> appProvider;

  public DownloadMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistCarouselViewModel> create(
      Provider<Navigator> appProvider) {
    return new DownloadMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PlaylistCarouselViewModel instance) {
    // Only router is written; any other fields of the view model keep whatever values they already
    // hold.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
