/*
 * Fills the mainRouter field of a RecyclerModuleViewModel with a Navigator drawn from the held
 * Provider, for Dagger's member injection after the object already exists.
 */
package com.dorrazo.dorrazo.injection.client;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClientMembersInjector implements MembersInjector<RecyclerModuleViewModel> {
  private final Provider<Navigator> appProvider;

  public ClientMembersInjector(Provider<Navigator> appProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails later at get().
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<RecyclerModuleViewModel> create(Provider<Navigator> appProvider) {
    return new ClientMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(RecyclerModuleViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainRouter = appProvider.get();
  }
}
