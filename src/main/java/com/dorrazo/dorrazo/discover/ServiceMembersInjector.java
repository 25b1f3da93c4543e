/*
 * Assigns a DiscoverModulesInteractor, drawn from the provider held since construction, to an
 * existing HeaderDiscoveryViewModel. create and the constructor build the same injector.
 */
package com.dorrazo.dorrazo.discover;

import com.brirario.domain.interactor.DiscoverModulesInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for HeaderDiscoveryViewModel; it sets only getDiscoverHeaderUseCase.
 */
public final class ServiceMembersInjector implements MembersInjector<HeaderDiscoveryViewModel> {
  private final Provider<DiscoverModulesInteractor> useCaseProvider;

  public ServiceMembersInjector(Provider<DiscoverModulesInteractor> useCaseProvider) {
    // This is enforced only with assertions enabled; without them a null provider is kept and
    // throws a NullPointerException at the first injectMembers call.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<HeaderDiscoveryViewModel> create(
          Provider<DiscoverModulesInteractor> useCaseProvider) {
    return new ServiceMembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(HeaderDiscoveryViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getDiscoverHeaderUseCase = useCaseProvider.get();
  }
}
