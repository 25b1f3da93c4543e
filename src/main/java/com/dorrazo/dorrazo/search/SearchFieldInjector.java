/*
 * Sets the mainRouter field of an existing NavigationPresenter to a Navigator fetched from the
 * stored provider, once per injectMembers call.
 */
package com.dorrazo.dorrazo.search;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFieldInjector implements MembersInjector<NavigationPresenter> {
  private final Provider<Navigator> appProvider;

  public SearchFieldInjector(Provider<Navigator> appProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<NavigationPresenter> create(Provider<Navigator> appProvider) {  
      return new SearchFieldInjector(appProvider);
  }

  @Override
  public void injectMembers(NavigationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The field is written directly, so it must be accessible from this package.
        instance.mainRouter = appProvider.get();
  }

}
