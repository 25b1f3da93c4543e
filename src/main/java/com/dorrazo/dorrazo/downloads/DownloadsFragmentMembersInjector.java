/*
 * Sets the preferences field of an existing DownloadsViewModel to an AppPreferences value from the
 * provider given at construction or through create.
 */
package com.dorrazo.dorrazo.downloads;

import com.brirario.domain.core.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadsFragmentMembersInjector implements MembersInjector<DownloadsViewModel> {
  private final Provider<AppPreferences> playbackProvider;

  public DownloadsFragmentMembersInjector(Provider<AppPreferences> playbackProvider) {
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
  }

  public static MembersInjector<DownloadsViewModel> create(
          Provider<AppPreferences> playbackProvider) {
    return new DownloadsFragmentMembersInjector(playbackProvider);
  }

  @Override
  public void injectMembers(DownloadsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so repeated calls overwrite preferences with
    // whatever the provider returns at that moment.
    instance.preferences = playbackProvider.get();
  }
}
