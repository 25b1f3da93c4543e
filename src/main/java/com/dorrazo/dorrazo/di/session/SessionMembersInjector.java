/*
 * Fills the navigator and preferences fields of a ProfileSectionViewModel from two stored
 * providers. Both get() calls happen only when injectMembers runs, after the null check.
 */
package com.dorrazo.dorrazo.di.session;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.core.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the navigator and preferences fields on a ProfileSectionViewModel that already exists, so the view
 * model can be built without constructor arguments.
 */
public final class SessionMembersInjector implements MembersInjector<ProfileSectionViewModel> {
  private final Provider<Navigator> appProvider;

  /**
   * Supplies the AppPreferences that ends up in the field profileStore.
   */
  private final Provider<AppPreferences> domainProvider;

  public SessionMembersInjector(
      Provider<Navigator> appProvider, Provider<AppPreferences> domainProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<ProfileSectionViewModel> create(
      Provider<Navigator> appProvider, Provider<AppPreferences> domainProvider) {
    return new SessionMembersInjector(appProvider, domainProvider);
  }

  @Override
  public void injectMembers(ProfileSectionViewModel instance) {
    // With a null target, neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Navigator goes into mainRouter, not router as in the other injectors. If this get()
    // throws, profileStore is not assigned.
    instance.mainRouter = appProvider.get();
    instance.profileStore = domainProvider.get();
  }
}
