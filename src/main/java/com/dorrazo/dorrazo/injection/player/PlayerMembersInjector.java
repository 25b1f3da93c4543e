/*
 * Supplies a PlaylistHeaderViewModel with its router, a Navigator taken from the Provider kept in
 * appProvider, whenever injectMembers is invoked.
 */
package com.dorrazo.dorrazo.injection.player;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerMembersInjector
    implements MembersInjector<PlaylistHeaderViewModel> {
  private final Provider<Navigator> appProvider;

  public PlayerMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<PlaylistHeaderViewModel> create(
      Provider<Navigator> appProvider) {
    return new PlayerMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PlaylistHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // router is assigned directly, so PlaylistHeaderViewModel, in this same package, must expose
    // it as a non-private field.
    instance.router = appProvider.get();
  }
}
