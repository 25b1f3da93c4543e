/*
 * Gives an existing SearchResultsPresenter its screen-modules use case and event tracker. Both are
 * fetched from stored providers on every injectMembers call and assigned straight into the
 * presenter's fields.
 */
package com.dorrazo.dorrazo.search;

import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.GetScreenModulesUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchTaskInjector implements MembersInjector<SearchResultsPresenter> {
  private final Provider<GetScreenModulesUseCase> taskInteractorProvider;

  private final Provider<EventTracker> settingsProvider;

  public SearchTaskInjector(Provider<GetScreenModulesUseCase> taskInteractorProvider, Provider<EventTracker> settingsProvider) {  
    assert taskInteractorProvider != null;
    this.taskInteractorProvider = taskInteractorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SearchResultsPresenter> create(Provider<GetScreenModulesUseCase> taskInteractorProvider, Provider<EventTracker> settingsProvider) {  
      return new SearchTaskInjector(taskInteractorProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SearchResultsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The GetScreenModulesUseCase is stored as getSearchResultsUseCase and the EventTracker as
        // analyticsReporter. If the first get() throws, analyticsReporter is left unchanged.
        instance.getSearchResultsUseCase = taskInteractorProvider.get();
        instance.analyticsReporter = settingsProvider.get();
  }

}
