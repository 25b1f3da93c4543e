/*
 * Sets scrollUseCase on an ArtistMusicFragment to a ScrollPositionPublisher pulled from the stored
 * provider on each injectMembers call.
 */
package com.dorrazo.dorrazo.leafscreens.artist;

import com.brirario.domain.interactor.ScrollPositionPublisher;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.artist.ArtistMusicFragment}.
 *
 */
public final class ArtistItemInjector implements MembersInjector<ArtistMusicFragment> {
  private final Provider<ScrollPositionPublisher> artistInteractorProvider;

  public ArtistItemInjector(Provider<ScrollPositionPublisher> artistInteractorProvider) {
    // Checked only under -ea; without it a null provider slips through and injectMembers throws at
    // get.
    assert artistInteractorProvider != null;
    this.artistInteractorProvider = artistInteractorProvider;
  }

  public static MembersInjector<ArtistMusicFragment> create(
      Provider<ScrollPositionPublisher> artistInteractorProvider) {
    return new ArtistItemInjector(artistInteractorProvider);
  }

  @Override
  public void injectMembers(ArtistMusicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each fragment gets the result of its own get, so whether fragments share a publisher depends
    // on the provider's binding.
    instance.scrollUseCase = artistInteractorProvider.get();
  }
}
