/*
 * Injects three fields of a PlaylistItemViewModel: router from a Navigator provider,
 * playlistBottomSheet from a PlaylistMenu provider and observeFollowUseCase from an
 * IsFavoriteStored provider. The three providers are fixed at construction, and each is asked once
 * per injectMembers call.
 */
package com.dorrazo.dorrazo.injection.playback;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu;
import com.brirario.domain.interactor.IsFavoriteStored;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackMembersInjector implements MembersInjector<PlaylistItemViewModel> {
  private final Provider<Navigator> appProvider;
  private final Provider<PlaylistMenu> interactorProvider;
  private final Provider<IsFavoriteStored> dbProvider;

  public PlaybackMembersInjector(Provider<Navigator> appProvider,
      Provider<PlaylistMenu> interactorProvider, Provider<IsFavoriteStored> dbProvider) {
    // Each assert is evaluated only under -ea, so in a normal run any null provider slips through
    // until injectMembers calls it.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<PlaylistItemViewModel> create(Provider<Navigator> appProvider,
      Provider<PlaylistMenu> interactorProvider, Provider<IsFavoriteStored> dbProvider) {
    return new PlaybackMembersInjector(appProvider, interactorProvider, dbProvider);
  }

  @Override
  public void injectMembers(PlaylistItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; a provider that throws leaves the earlier fields assigned and
    // the later ones unset.
    instance.router = appProvider.get();
    instance.playlistBottomSheet = interactorProvider.get();
    instance.observeFollowUseCase = dbProvider.get();
  }
}
