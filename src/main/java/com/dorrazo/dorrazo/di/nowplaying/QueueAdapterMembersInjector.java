/*
 * Supplies a TrackListViewModel with its PlayPlaylist by calling the single stored provider
 * whenever injectMembers runs. No other state is kept between calls.
 */
package com.dorrazo.dorrazo.di.nowplaying;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueueAdapterMembersInjector
    implements MembersInjector<TrackListViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;

  public QueueAdapterMembersInjector(Provider<PlayPlaylist> interactorProvider) {
    // This is a no-op unless assertions are enabled, so a null provider is caught only at get()
    // time otherwise.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TrackListViewModel> create(
      Provider<PlayPlaylist> interactorProvider) {
    return new QueueAdapterMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(TrackListViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target type is unimported, so it is this package's TrackListViewModel, not the one in
    // the profile package.
    instance.setPlaylistUseCase = interactorProvider.get();
  }
}
