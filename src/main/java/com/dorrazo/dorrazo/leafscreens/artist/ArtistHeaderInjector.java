/*
 * Sets scrollUseCase on an ArtistAboutFragment to a ScrollPositionPublisher from the provider
 * given at construction, once per injectMembers call.
 */
package com.dorrazo.dorrazo.leafscreens.artist;

import com.brirario.domain.interactor.ScrollPositionPublisher;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutFragment}.
 *
 */
public final class ArtistHeaderInjector implements MembersInjector<ArtistAboutFragment> {
  private final Provider<ScrollPositionPublisher> artistDetailInteractorProvider;

  public ArtistHeaderInjector(Provider<ScrollPositionPublisher> artistDetailInteractorProvider) {
    // Active only with -ea; otherwise a null provider is stored and get fails with a
    // NullPointerException during injection.
    assert artistDetailInteractorProvider != null;
    this.artistDetailInteractorProvider = artistDetailInteractorProvider;
  }

  public static MembersInjector<ArtistAboutFragment> create(
      Provider<ScrollPositionPublisher> artistDetailInteractorProvider) {
    return new ArtistHeaderInjector(artistDetailInteractorProvider);
  }

  @Override
  public void injectMembers(ArtistAboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this fragment shares its ScrollPositionPublisher with others depends on how the
    // provider is scoped, since each injection calls get again.
    instance.scrollUseCase = artistDetailInteractorProvider.get();
  }
}
