/*
 * Gives a CategoryItemPresenter its mainRouter by pulling a Navigator from the stored Provider
 * whenever injectMembers runs on an existing presenter.
 */
package com.dorrazo.dorrazo.injection.controller;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionMembersInjector
    implements MembersInjector<CategoryItemPresenter> {
  private final Provider<Navigator> mainRouterProvider;

  public SessionMembersInjector(Provider<Navigator> mainRouterProvider) {
    assert mainRouterProvider != null;
    this.mainRouterProvider = mainRouterProvider;
  }

  public static MembersInjector<CategoryItemPresenter> create(
      Provider<Navigator> mainRouterProvider) {
    return new SessionMembersInjector(mainRouterProvider);
  }

  @Override
  public void injectMembers(CategoryItemPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment means mainRouter must be non-private and visible to this package,
    // where CategoryItemPresenter is used without an import.
    instance.mainRouter = mainRouterProvider.get();
  }
}
