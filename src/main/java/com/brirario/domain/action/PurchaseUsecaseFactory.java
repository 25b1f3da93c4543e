/*
 * Builds a new UserSignInAction on each request from a RemoteDataSource, AppPreferences,
 * EventTracker, DeleteItem and AuthStore. The five providers match NotifyUsecaseFactory's, but
 * nothing is injected after construction, so the returned object is complete once its constructor
 * returns.
 */
package com.brirario.domain.action;

import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.DeleteItem;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseUsecaseFactory implements Factory<UserSignInAction> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<DeleteItem> deleteItemProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public UserSignInAction get() {  
    return create();
  }

  /**
   * Each assertion guards one provider only when assertions are enabled; otherwise nulls reach
   * create() and throw there.
   */
  public PurchaseUsecaseFactory(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventTracker> eventTrackerProvider, Provider<DeleteItem> deleteItemProvider, Provider<AuthStore> authStoreProvider) {  
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert deleteItemProvider != null;
    this.deleteItemProvider = deleteItemProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * The providers are called left to right on every request, so two get() calls make ten provider
   * calls. Any sharing of these dependencies between actions comes from the providers, not from
   * this factory.
   */
  public UserSignInAction create() {    return new UserSignInAction(remoteDataSourceProvider.get(), appPreferencesProvider.get(), eventTrackerProvider.get(), deleteItemProvider.get(), authStoreProvider.get());
  }

  /**
   * Packages the five providers into a factory; no UserSignInAction is built until get() or
   * create() is called.
   */
  public static Factory<UserSignInAction> create(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventTracker> eventTrackerProvider, Provider<DeleteItem> deleteItemProvider, Provider<AuthStore> authStoreProvider) {    return new PurchaseUsecaseFactory(remoteDataSourceProvider, appPreferencesProvider, eventTrackerProvider, deleteItemProvider, authStoreProvider);
  }
}
