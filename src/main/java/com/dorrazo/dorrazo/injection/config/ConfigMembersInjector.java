/*
 * Supplies a ModuleAdapter's viewHolderMapper field from a Provider of ViewHolderFactory; the
 * provider is fixed at construction and consulted once per injectMembers call.
 */
package com.dorrazo.dorrazo.injection.config;

import com.dorrazo.dorrazo.ui.base.ViewHolderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigMembersInjector implements MembersInjector<ModuleAdapter> {
  private final Provider<ViewHolderFactory> viewHolderMapperProvider;

  public ConfigMembersInjector(Provider<ViewHolderFactory> viewHolderMapperProvider) {
    assert viewHolderMapperProvider != null;
    this.viewHolderMapperProvider = viewHolderMapperProvider;
  }

  public static MembersInjector<ModuleAdapter> create(
      Provider<ViewHolderFactory> viewHolderMapperProvider) {
    return new ConfigMembersInjector(viewHolderMapperProvider);
  }

  @Override
  public void injectMembers(ModuleAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider afresh, so whether adapters share one ViewHolderFactory depends
    // on how that provider is bound.
    instance.viewHolderMapper = viewHolderMapperProvider.get();
  }
}
