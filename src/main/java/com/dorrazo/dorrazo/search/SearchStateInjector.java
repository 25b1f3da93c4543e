/*
 * Sets three search-history dependencies on an existing SearchPresenter. Each injectMembers call
 * reads the three stored providers once, in order, and assigns the results directly to the
 * presenter's fields.
 */
package com.dorrazo.dorrazo.search;

import com.brirario.domain.interactor.ClearCache;
import com.brirario.domain.interactor.SaveSearchQuery;
import com.brirario.domain.interactor.SearchHistoryUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchStateInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchHistoryUseCase> searchProvider;

  private final Provider<ClearCache> configProvider;

  private final Provider<SaveSearchQuery> historyProvider;

  public SearchStateInjector(Provider<SearchHistoryUseCase> searchProvider, Provider<ClearCache> configProvider, Provider<SaveSearchQuery> historyProvider) {  
    // These checks exist only while assertions are enabled. Otherwise a null provider fails later,
    // when injectMembers calls it.
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<SearchHistoryUseCase> searchProvider, Provider<ClearCache> configProvider, Provider<SaveSearchQuery> historyProvider) {  
      return new SearchStateInjector(searchProvider, configProvider, historyProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The mapping goes by position. SearchHistoryUseCase becomes suggestionUseCase, ClearCache
        // becomes clearRecentUseCase, and SaveSearchQuery becomes addRecentUseCase.
        instance.suggestionUseCase = searchProvider.get();
        instance.clearRecentUseCase = configProvider.get();
        instance.addRecentUseCase = historyProvider.get();
  }

}
