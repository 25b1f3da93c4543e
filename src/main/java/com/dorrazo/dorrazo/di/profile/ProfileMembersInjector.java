/*
 * Assigns a Navigator to the router field of a TrackListViewModel, fetching it from the stored
 * provider on every injectMembers call.
 */
package com.dorrazo.dorrazo.di.profile;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<TrackListViewModel> {
  private final Provider<Navigator> appProvider;

  public ProfileMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<TrackListViewModel> create(
      Provider<Navigator> appProvider) {
    return new ProfileMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(TrackListViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target is the TrackListViewModel of this profile package, so its router field must be
    // visible from here.
    instance.router = appProvider.get();
  }
}
