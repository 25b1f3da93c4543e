/*
 * Sets the observeHistoryUseCase field of a PlaybackHistoryScreenViewModel from a provider. The
 * constructor and create() only store the provider, and injectMembers does the actual assignment.
 */
package com.dorrazo.dorrazo.history;

import com.brirario.domain.interactor.history.ObserveAllHistoryUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryMembersInjector implements
        MembersInjector<PlaybackHistoryScreenViewModel> {
  private final Provider<ObserveAllHistoryUseCase> interactorProvider;

  public HistoryMembersInjector(Provider<ObserveAllHistoryUseCase> interactorProvider) {
    // The assert runs only when assertions are enabled, for example with -ea. Otherwise a null
    // provider is stored here and only fails later, at get().
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PlaybackHistoryScreenViewModel> create(Provider<ObserveAllHistoryUseCase> interactorProvider) {
    return new HistoryMembersInjector(interactorProvider);}

  @Override
  public void injectMembers(PlaybackHistoryScreenViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the field receives whatever the provider yields at
    // that moment.
    instance.observeHistoryUseCase = interactorProvider.get();
  }

  
}
