/*
 * Wires navigation and follow-state collaborators into a compact artist header view model, from
 * providers held since construction. ArtistSingleHeaderViewModel comes from another package, so
 * its three assigned fields have to be public. create only forwards to the constructor, with the
 * same argument order.
 */
package com.dorrazo.dorrazo.ui.artist.single.header.compact;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.injection.provider.datasetextra.ArtistSingleHeaderViewModel;
import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.RealmTransactionInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects router, followArtistCase and observeArtistFollowCase into ArtistSingleHeaderViewModel,
 * with the Navigator provider taken first.
 */
public final class AppRealmSavedProviderInjector implements MembersInjector<ArtistSingleHeaderViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<RealmTransactionInteractor> realmTransactionProvider;

  private final Provider<IsTrackSaved> isTrackSavedProvider;

  public AppRealmSavedProviderInjector(Provider<Navigator> appProvider,
      Provider<RealmTransactionInteractor> realmTransactionProvider,
      Provider<IsTrackSaved> isTrackSavedProvider) {
    // Each assert guards one provider but runs only with assertions enabled. Without them a null
    // provider is accepted and the failure moves to injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert realmTransactionProvider != null;
    this.realmTransactionProvider = realmTransactionProvider;
    assert isTrackSavedProvider != null;
    this.isTrackSavedProvider = isTrackSavedProvider;
  }

  public static MembersInjector<ArtistSingleHeaderViewModel> create(
      Provider<Navigator> appProvider,
      Provider<RealmTransactionInteractor> realmTransactionProvider,
      Provider<IsTrackSaved> isTrackSavedProvider) {
    return new AppRealmSavedProviderInjector(appProvider, realmTransactionProvider,
        isTrackSavedProvider);
  }

  @Override
  public void injectMembers(ArtistSingleHeaderViewModel instance) {
    // Throws before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
    // If realmTransactionProvider.get() throws here, router is already set while both follow
    // fields keep whatever they held before.
    instance.followArtistCase = realmTransactionProvider.get();
    instance.observeArtistFollowCase = isTrackSavedProvider.get();
  }

}
