/*
 * Supplies a TrackCollectionViewModel with a PlayPlaylist and a Navigator. Each is pulled from its
 * provider only when injectMembers runs, and both are written directly to fields.
 */
package com.dorrazo.dorrazo.di.search;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchMembersInjector
    implements MembersInjector<TrackCollectionViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;

  private final Provider<Navigator> appProvider;

  /**
   * PlayPlaylist precedes Navigator in both this constructor and create(). The distinct Provider
   * types make a swap fail to compile.
   */
  public SearchMembersInjector(
      Provider<PlayPlaylist> interactorProvider, Provider<Navigator> appProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<TrackCollectionViewModel> create(
      Provider<PlayPlaylist> interactorProvider, Provider<Navigator> appProvider) {
    return new SearchMembersInjector(interactorProvider, appProvider);
  }

  @Override
  public void injectMembers(TrackCollectionViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A failure in this get() stops injection before router is touched.
    instance.setPlaylistUseCase = interactorProvider.get();
    instance.router = appProvider.get();
  }
}
