/*
 * Injects a Navigator into the mainRouter field of a CategoryGridPresenter, taking it from the
 * Provider passed to the constructor or to create, which build the same injector.
 */
package com.dorrazo.dorrazo.injection.controller;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ControllerMembersInjector implements MembersInjector<CategoryGridPresenter> {
  private final Provider<Navigator> mainRouterProvider;

  public ControllerMembersInjector(Provider<Navigator> mainRouterProvider) {
    assert mainRouterProvider != null;
    this.mainRouterProvider = mainRouterProvider;
  }

  public static MembersInjector<CategoryGridPresenter> create(Provider<Navigator> mainRouterProvider) {
    return new ControllerMembersInjector(mainRouterProvider);
  }

  @Override
  public void injectMembers(CategoryGridPresenter instance) {
    // Null is rejected before the provider is touched, so no Navigator is requested for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainRouter = mainRouterProvider.get();
  }
}
