/*
 * Sets the setPlaylistUseCase field of an existing HeaderItemViewModel to a PlayPlaylist drawn
 * from a provider supplied at construction or through create.
 */
package com.dorrazo.dorrazo.discover;

import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InteractorMembersInjector implements MembersInjector<HeaderItemViewModel> {
  private final Provider<PlayPlaylist> interactorProvider;

  public InteractorMembersInjector(Provider<PlayPlaylist> interactorProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<HeaderItemViewModel> create(
          Provider<PlayPlaylist> interactorProvider) {
    return new InteractorMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(HeaderItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injectMembers call, so injecting the same view model
    // twice reassigns the field.
    instance.setPlaylistUseCase = interactorProvider.get();
  }
}
