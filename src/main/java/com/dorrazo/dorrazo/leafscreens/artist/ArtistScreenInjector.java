/*
 * Gives an ArtistAboutPresenter its GetLeafScreenAbout use case by assigning getAboutUseCase from
 * the stored provider on each injectMembers call.
 */
package com.dorrazo.dorrazo.leafscreens.artist;

import com.brirario.domain.interactor.GetLeafScreenAbout;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutPresenter}.
 *
 */
public final class ArtistScreenInjector implements MembersInjector<ArtistAboutPresenter> {
  /**
   * Supplies the GetLeafScreenAbout value for getAboutUseCase.
   */
  private final Provider<GetLeafScreenAbout> artistInteractorProvider;

  public ArtistScreenInjector(Provider<GetLeafScreenAbout> artistInteractorProvider) {
    // Runs only with -ea; in a normal run a null provider is accepted and injection fails at get.
    assert artistInteractorProvider != null;
    this.artistInteractorProvider = artistInteractorProvider;
  }

  public static MembersInjector<ArtistAboutPresenter> create(
      Provider<GetLeafScreenAbout> artistInteractorProvider) {
    return new ArtistScreenInjector(artistInteractorProvider);
  }

  @Override
  public void injectMembers(ArtistAboutPresenter instance) {
    if (instance == null) {
      // Thrown before the provider is queried, so a null call has no provider side effects.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each presenter triggers its own get, so whether presenters share the use case depends on the
    // provider's scope.
    instance.getAboutUseCase = artistInteractorProvider.get();
  }
}
