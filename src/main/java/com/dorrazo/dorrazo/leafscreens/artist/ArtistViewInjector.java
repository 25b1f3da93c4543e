/*
 * Wires an ArtistFollowPresenter with three collaborators: an IsTrackSaved value, a ShareUseCase
 * and a RealmTransactionInteractor, each from a provider captured at construction. create forwards
 * to the constructor in the same order, and injectMembers rejects null before assigning the three
 * fields in sequence. The three Provider types differ, so misordered arguments are compile errors.
 */
package com.dorrazo.dorrazo.leafscreens.artist;

import com.dorrazo.dorrazo.base.ShareUseCase;
import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.RealmTransactionInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.artist.ArtistFollowPresenter}.
 *
 */
public final class ArtistViewInjector implements MembersInjector<ArtistFollowPresenter> {
  /**
   * Source of the IsTrackSaved value stored in observeMyArtistFollowedUseCase.
   */
  private final Provider<IsTrackSaved> albumsInteractorProvider;
  private final Provider<ShareUseCase> baseProvider;
  /**
   * Source of the RealmTransactionInteractor stored in followArtistUseCase.
   */
  private final Provider<RealmTransactionInteractor> navigatorProvider;

  public ArtistViewInjector(
      Provider<IsTrackSaved> albumsInteractorProvider,
      Provider<ShareUseCase> baseProvider,
      Provider<RealmTransactionInteractor> navigatorProvider
  ) {
    // These asserts run only with -ea; otherwise a null provider fails at its get, after any
    // earlier fields have been set.
    assert albumsInteractorProvider != null;
    this.albumsInteractorProvider = albumsInteractorProvider;
    assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ArtistFollowPresenter> create(
      Provider<IsTrackSaved> albumsInteractorProvider,
      Provider<ShareUseCase> baseProvider,
      Provider<RealmTransactionInteractor> navigatorProvider
  ) {
    return new ArtistViewInjector(albumsInteractorProvider, baseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ArtistFollowPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in order; if a later get throws, observeMyArtistFollowedUseCase has
    // already been replaced while the remaining fields keep their old values.
    instance.observeMyArtistFollowedUseCase = albumsInteractorProvider.get();
    instance.shareUseCase = baseProvider.get();
    // The RealmTransactionInteractor is stored as followArtistUseCase; the pairing follows the
    // provider's type.
    instance.followArtistUseCase = navigatorProvider.get();
  }
}
