/*
 * Fills three fields of an ArtistHeaderViewModel from providers kept since construction:
 * followArtistUseCase from RealmTransactionInteractor, observeArtistFollowedUseCase from
 * IsTrackSaved and router from Navigator. The view model is imported from another package, so
 * these fields must be public for the direct assignments to compile.
 */
package com.dorrazo.dorrazo.ui.artist.single.header;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.injection.provider.datasetcore.ArtistHeaderViewModel;
import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.RealmTransactionInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RealmSavedAppProviderInjector implements MembersInjector<ArtistHeaderViewModel> {
  private final Provider<RealmTransactionInteractor> realmTransactionProvider;
  private final Provider<IsTrackSaved> isTrackSavedProvider;
  private final Provider<Navigator> appProvider;

  /**
   * The three arguments are distinct Provider types, so passing them in the wrong order fails to
   * compile.
   */
  public RealmSavedAppProviderInjector(Provider<RealmTransactionInteractor> realmTransactionProvider,
      Provider<IsTrackSaved> isTrackSavedProvider, Provider<Navigator> appProvider) {
    assert realmTransactionProvider != null;
    this.realmTransactionProvider = realmTransactionProvider;
    assert isTrackSavedProvider != null;
    this.isTrackSavedProvider = isTrackSavedProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ArtistHeaderViewModel> create(
      Provider<RealmTransactionInteractor> realmTransactionProvider,
      Provider<IsTrackSaved> isTrackSavedProvider, Provider<Navigator> appProvider) {
    return new RealmSavedAppProviderInjector(realmTransactionProvider, isTrackSavedProvider,
        appProvider);
  }

  @Override
  public void injectMembers(ArtistHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a later get() throws, the earlier fields stay assigned
    // and the rest keep their previous values.
    instance.followArtistUseCase = realmTransactionProvider.get();
    instance.observeArtistFollowedUseCase = isTrackSavedProvider.get();
    instance.router = appProvider.get();
  }

}
