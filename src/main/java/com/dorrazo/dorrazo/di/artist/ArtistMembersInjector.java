/*
 * Writes a Navigator into the router field of an existing PlaylistCarouselViewModel. Each
 * injectMembers call asks the provider afresh.
 */
package com.dorrazo.dorrazo.di.artist;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArtistMembersInjector
    implements MembersInjector<PlaylistCarouselViewModel> {
  private final Provider<Navigator> appProvider;

  public ArtistMembersInjector(Provider<Navigator> appProvider) {
    // With assertions disabled, this check is skipped and a null provider only fails when
    // injectMembers calls get().
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistCarouselViewModel> create(
      Provider<Navigator> appProvider) {
    return new ArtistMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PlaylistCarouselViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs only after the null check above, so a null instance never triggers the provider.
    instance.router = appProvider.get();
  }
}
