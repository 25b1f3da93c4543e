/*
 * Injects a PlaylistRowViewModel with a PlaylistMenu as playlistBottomSheet and an
 * IsFavoriteStored instance as observeFollowUseCase. Both come from providers held since
 * construction, and create just calls the constructor.
 */
package com.dorrazo.dorrazo.ui.base;

import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu;
import com.brirario.domain.interactor.IsFavoriteStored;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileProviderInjector implements MembersInjector<PlaylistRowViewModel> {
  private final Provider<PlaylistMenu> baseProvider;

  private final Provider<IsFavoriteStored> isFavoriteStoredProvider;

  public ProfileProviderInjector(Provider<PlaylistMenu> baseProvider,
      Provider<IsFavoriteStored> isFavoriteStoredProvider) {
    assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert isFavoriteStoredProvider != null;
    this.isFavoriteStoredProvider = isFavoriteStoredProvider;
  }

  public static MembersInjector<PlaylistRowViewModel> create(Provider<PlaylistMenu> baseProvider,
      Provider<IsFavoriteStored> isFavoriteStoredProvider) {
    return new ProfileProviderInjector(baseProvider, isFavoriteStoredProvider);
  }

  @Override
  public void injectMembers(PlaylistRowViewModel instance) {
    // A null row model throws here, before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The menu comes first, then the favourite check, so a failure in the first get() leaves
    // observeFollowUseCase unassigned on this call.
    instance.playlistBottomSheet = baseProvider.get();
    instance.observeFollowUseCase = isFavoriteStoredProvider.get();
  }

}
