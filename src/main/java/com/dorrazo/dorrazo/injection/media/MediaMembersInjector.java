/*
 * Populates the router field of a PlaylistCollectionViewModel from a Provider of Navigator, with
 * create as a static shorthand for the constructor.
 */
package com.dorrazo.dorrazo.injection.media;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaMembersInjector implements MembersInjector<PlaylistCollectionViewModel> {
  private final Provider<Navigator> appProvider;

  public MediaMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistCollectionViewModel> create(
      Provider<Navigator> appProvider) {
    return new MediaMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PlaylistCollectionViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Navigator is requested here, not at construction, so the provider is consulted once per
    // injected view model.
    instance.router = appProvider.get();
  }
}
