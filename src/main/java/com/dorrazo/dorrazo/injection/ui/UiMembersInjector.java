package com.dorrazo.dorrazo.injection.ui;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the navigator field of a UiView; a null instance throws NullPointerException.
 */
public final class UiMembersInjector implements MembersInjector<UiView> {
  private final Provider<Navigator> appProvider;

  public UiMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<UiView> create(Provider<Navigator> appProvider) {
    return new UiMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(UiView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = appProvider.get();
  }
}
