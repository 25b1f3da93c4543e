/*
 * Injects an IsTrackSaved instance into the observerMyArtistUseCase field of an
 * ArtistListItemViewModel, using the single provider it holds.
 */
package com.dorrazo.dorrazo.injection.provider.interactor;

import com.brirario.domain.interactor.IsTrackSaved;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackSavedProviderInjector implements MembersInjector<ArtistListItemViewModel> {
  private final Provider<IsTrackSaved> isTrackSavedProvider;

  public TrackSavedProviderInjector(Provider<IsTrackSaved> isTrackSavedProvider) {
    assert isTrackSavedProvider != null;
    this.isTrackSavedProvider = isTrackSavedProvider;
  }

  public static MembersInjector<ArtistListItemViewModel> create(
      Provider<IsTrackSaved> isTrackSavedProvider) {
    return new TrackSavedProviderInjector(isTrackSavedProvider);
  }

  @Override
  public void injectMembers(ArtistListItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so each injected view model gets whatever the binding
    // yields, which may be the same object if the binding is scoped.
    instance.observerMyArtistUseCase = isTrackSavedProvider.get();
  }

}
