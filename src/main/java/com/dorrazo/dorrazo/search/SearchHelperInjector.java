/*
 * Gives an existing SearchResultsFragment its ScrollPositionPublisher. Each injectMembers call
 * asks the stored provider for a value and assigns it to the fragment's scrollUseCase field.
 */
package com.dorrazo.dorrazo.search;

import com.brirario.domain.interactor.ScrollPositionPublisher;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchHelperInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<ScrollPositionPublisher> queryInteractorProvider;

  public SearchHelperInjector(Provider<ScrollPositionPublisher> queryInteractorProvider) {  
    assert queryInteractorProvider != null;
    this.queryInteractorProvider = queryInteractorProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(Provider<ScrollPositionPublisher> queryInteractorProvider) {  
      return new SearchHelperInjector(queryInteractorProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // A fresh get() is made each time, so whether fragments share one publisher depends on the
        // provider's binding.
        instance.scrollUseCase = queryInteractorProvider.get();
  }

}
