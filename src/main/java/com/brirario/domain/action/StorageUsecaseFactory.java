/*
 * Builds a new SignOutAction on each request from AppPreferences, a StorageFacade and an
 * OnCompleteCallback. get() forwards to the no-argument create(), and the static create() only
 * wraps the three providers.
 */
package com.brirario.domain.action;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.OnCompleteCallback;
import com.brirario.domain.storage.StorageFacade;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageUsecaseFactory implements Factory<SignOutAction> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<StorageFacade> storageFacadeProvider;
  private final Provider<OnCompleteCallback> onCompleteCallbackProvider;

  @Override
  public SignOutAction get() {  
    return create();
  }

  /**
   * Assertions check the three providers only when enabled; otherwise a null is stored and fails
   * at the first create().
   */
  public StorageUsecaseFactory(Provider<AppPreferences> appPreferencesProvider, Provider<StorageFacade> storageFacadeProvider, Provider<OnCompleteCallback> onCompleteCallbackProvider) {  
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert storageFacadeProvider != null;
    this.storageFacadeProvider = storageFacadeProvider;
    assert onCompleteCallbackProvider != null;
    this.onCompleteCallbackProvider = onCompleteCallbackProvider;
  }

  /**
   * The three providers are called left to right on every request, so the callback object the
   * action receives is whatever onCompleteCallbackProvider returns at that moment, fresh or
   * shared.
   */
  public SignOutAction create() {    return new SignOutAction(appPreferencesProvider.get(), storageFacadeProvider.get(), onCompleteCallbackProvider.get());
  }

  public static Factory<SignOutAction> create(Provider<AppPreferences> appPreferencesProvider, Provider<StorageFacade> storageFacadeProvider, Provider<OnCompleteCallback> onCompleteCallbackProvider) {    return new StorageUsecaseFactory(appPreferencesProvider, storageFacadeProvider, onCompleteCallbackProvider);
  }
}
