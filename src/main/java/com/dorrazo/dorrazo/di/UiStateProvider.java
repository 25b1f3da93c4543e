/*
 * Supplies a NightModeEvaluator by passing an AppBackgroundObserver to
 * NetworkModule.provideBackgroundState.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.base.ui.theme.NightModeEvaluator;
import com.brirario.domain.interactor.singleton.AppBackgroundObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiStateProvider implements Factory<NightModeEvaluator> {
  private final NetworkModule module;

  /**
   * The observer is taken from its provider only inside provideUiState, so constructing this
   * factory does not create or look one up.
   */
  private final Provider<AppBackgroundObserver> appBackgroundObserverProvider;

  public UiStateProvider(
      NetworkModule module,
      Provider<AppBackgroundObserver> appBackgroundObserverProvider) {
    assert module != null;
    this.module = module;
    assert appBackgroundObserverProvider != null;
    this.appBackgroundObserverProvider = appBackgroundObserverProvider;
  }

  @Override
  public NightModeEvaluator get() {
    // Each get repeats the observer lookup and the module call; no evaluator is kept here.
    NightModeEvaluator stringToHash = provideUiState();
    return stringToHash;
  }

  public NightModeEvaluator provideUiState() {
    NightModeEvaluator local = module.provideBackgroundState(appBackgroundObserverProvider.get());
    // A null evaluator from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NightModeEvaluator> create(
      NetworkModule module,
      Provider<AppBackgroundObserver> appBackgroundObserverProvider) {
    return new UiStateProvider(module, appBackgroundObserverProvider);
  }
}
