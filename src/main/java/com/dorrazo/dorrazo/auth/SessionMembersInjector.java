/*
 * Gives a DeniedImeiDialogFragment its AppPreferences by writing the provider's value into its
 * preferences field on each injectMembers call.
 */
package com.dorrazo.dorrazo.auth;

import com.brirario.domain.core.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SessionMembersInjector implements MembersInjector<DeniedImeiDialogFragment> {
  private final Provider<AppPreferences> userProvider;

  public SessionMembersInjector(Provider<AppPreferences> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<DeniedImeiDialogFragment> create(Provider<AppPreferences> userProvider) {
    return new SessionMembersInjector(userProvider);
  }

  @Override
  public void injectMembers(DeniedImeiDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same fragment again overwrites preferences with whatever the provider returns
    // at that time.
    instance.preferences = userProvider.get();
  }
}
