/*
 * Assigns a Navigator, obtained from the Provider handed in at construction, to the router field
 * of a PlaylistGridViewModel during Dagger member injection.
 */
package com.dorrazo.dorrazo.injection.playback;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackCacheMembersInjector implements MembersInjector<PlaylistGridViewModel> {
  private final Provider<Navigator> appProvider;

  public PlaybackCacheMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistGridViewModel> create(Provider<Navigator> appProvider) {
    return new PlaybackCacheMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PlaylistGridViewModel instance) {
    if (instance == null) {
      // Fails fast on null so the provider is never asked for a Navigator without a target to
      // receive it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
