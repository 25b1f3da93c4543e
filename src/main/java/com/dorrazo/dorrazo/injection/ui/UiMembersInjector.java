/*
 * Performs Dagger member injection for SnapSectionViewModel: the Provider given to the constructor
 * or to create is kept and read whenever injectMembers runs.
 */
package com.dorrazo.dorrazo.injection.ui;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the navigator field of a SnapSectionViewModel; a null instance throws NullPointerException.
 */
public final class UiMembersInjector implements MembersInjector<SnapSectionViewModel> {
  private final Provider<Navigator> appProvider;

  public UiMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<SnapSectionViewModel> create(Provider<Navigator> appProvider) {
    return new UiMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(SnapSectionViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made per injection, so separate view models share a Navigator only if the
    // provider is bound to return the same one.
    instance.mainRouter = appProvider.get();
  }
}
