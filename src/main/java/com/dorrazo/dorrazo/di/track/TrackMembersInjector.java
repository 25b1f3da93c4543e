/*
 * Gives a ShowListViewModel its router by asking the stored Navigator provider on each
 * injectMembers call.
 */
package com.dorrazo.dorrazo.di.track;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackMembersInjector implements MembersInjector<ShowListViewModel> {
  private final Provider<Navigator> appProvider;

  public TrackMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ShowListViewModel> create(Provider<Navigator> appProvider) {
    return new TrackMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(ShowListViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only for a non-null instance. Each call stores whatever the provider returns at that
    // time.
    instance.router = appProvider.get();
  }
}
