/*
 * Injects a SingleArtistViewModel with observeMyArtistUseCase from an IsTrackSaved provider,
 * followArtistUseCase from a RealmTransactionInteractor provider and router from a Navigator
 * provider. The target type is imported from another package, so these fields must be public.
 */
package com.dorrazo.dorrazo.ui.artist.single.page;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.artist.single.SingleArtistViewModel;
import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.RealmTransactionInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedRealmAppProviderInjector implements MembersInjector<SingleArtistViewModel> {
  private final Provider<IsTrackSaved> isTrackSavedProvider;
  private final Provider<RealmTransactionInteractor> realmTransactionProvider;
  private final Provider<Navigator> appProvider;

  /**
   * The provider types differ, so the compiler enforces the argument order of this constructor and
   * of create.
   */
  public SavedRealmAppProviderInjector(Provider<IsTrackSaved> isTrackSavedProvider,
      Provider<RealmTransactionInteractor> realmTransactionProvider, Provider<Navigator> appProvider) {
    assert isTrackSavedProvider != null;
    this.isTrackSavedProvider = isTrackSavedProvider;
    assert realmTransactionProvider != null;
    this.realmTransactionProvider = realmTransactionProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<SingleArtistViewModel> create(
      Provider<IsTrackSaved> isTrackSavedProvider,
      Provider<RealmTransactionInteractor> realmTransactionProvider, Provider<Navigator> appProvider) {
    return new SavedRealmAppProviderInjector(isTrackSavedProvider, realmTransactionProvider,
        appProvider);
  }

  @Override
  public void injectMembers(SingleArtistViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field order, so a failing get() leaves earlier fields set and later ones
    // untouched. Every injectMembers call asks each provider again.
    instance.observeMyArtistUseCase = isTrackSavedProvider.get();
    instance.followArtistUseCase = realmTransactionProvider.get();
    instance.router = appProvider.get();
  }

}
