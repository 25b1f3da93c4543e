/*
 * Gives a KaraokeSingleViewModel its router by reading a Navigator from the held Provider each
 * time injectMembers runs on an already built instance.
 */
package com.dorrazo.dorrazo.injection.storage;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StorageMembersInjector implements MembersInjector<KaraokeSingleViewModel> {
  private final Provider<Navigator> appProvider;

  public StorageMembersInjector(Provider<Navigator> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<KaraokeSingleViewModel> create(Provider<Navigator> appProvider) {
    return new StorageMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(KaraokeSingleViewModel instance) {
    // Null targets are refused with NullPointerException before the Provider is read, so a bad
    // call never asks the provider for a Navigator.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
  }
}
