/*
 * Gives an ArtistLeafLoader its GetLeafScreenMusic use case by writing getArtistMusicLeaf from the
 * stored provider each time injectMembers runs.
 */
package com.dorrazo.dorrazo.leafscreens.artist;

import com.brirario.domain.interactor.GetLeafScreenMusic;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafLoader}.
 *
 */
public final class ArtistListInjector implements MembersInjector<ArtistLeafLoader> {
  private final Provider<GetLeafScreenMusic> listInteractorProvider;

  public ArtistListInjector(Provider<GetLeafScreenMusic> listInteractorProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider causes a
    // NullPointerException later at get.
    assert listInteractorProvider != null;
    this.listInteractorProvider = listInteractorProvider;
  }

  public static MembersInjector<ArtistLeafLoader> create(
      Provider<GetLeafScreenMusic> listInteractorProvider) {
    return new ArtistListInjector(listInteractorProvider);
  }

  @Override
  public void injectMembers(ArtistLeafLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be visible to this class; a new get happens for
    // every loader injected.
    instance.getArtistMusicLeaf = listInteractorProvider.get();
  }
}
