/*
 * Builds an AuthRetry in two stages. It constructs the object from a RemoteDataSource,
 * AppPreferences, EventTracker, DeleteItem and AuthStore, each fetched from its own provider, then
 * passes it through a members injector for any injected fields or methods. It takes the same five
 * providers as PurchaseUsecaseFactory, which builds UserSignInAction, plus the injection step.
 */
package com.brirario.domain.action;

import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.DeleteItem;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NotifyUsecaseFactory implements Factory<AuthRetry> {
  /**
   * Runs after the constructor, so AuthRetry's constructor must not depend on anything this
   * injector sets.
   */
  private final MembersInjector<AuthRetry> authRetryMembersInjector;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<DeleteItem> deleteItemProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public AuthRetry get() {  
    return create();
  }

  /**
   * The six arguments are checked only under -ea; a null stored without assertions shows up as a
   * NullPointerException on the first create().
   */
  public NotifyUsecaseFactory(MembersInjector<AuthRetry> authRetryMembersInjector, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventTracker> eventTrackerProvider, Provider<DeleteItem> deleteItemProvider, Provider<AuthStore> authStoreProvider) {  
    assert authRetryMembersInjector != null;
    this.authRetryMembersInjector = authRetryMembersInjector;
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
   * The five get() calls run left to right before construction; if any throws, nothing is returned
   * and no injection happens. One get() on this factory makes five provider calls and one
   * injection pass.
   */
  public AuthRetry create() {    return MembersInjectors.injectMembers(authRetryMembersInjector, new AuthRetry(remoteDataSourceProvider.get(), appPreferencesProvider.get(), eventTrackerProvider.get(), deleteItemProvider.get(), authStoreProvider.get()));
  }

  /**
   * Builds nothing itself; it only packages the injector and providers into a factory for later
   * get() calls.
   */
  public static Factory<AuthRetry> create(MembersInjector<AuthRetry> authRetryMembersInjector, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventTracker> eventTrackerProvider, Provider<DeleteItem> deleteItemProvider, Provider<AuthStore> authStoreProvider) {    return new NotifyUsecaseFactory(authRetryMembersInjector, remoteDataSourceProvider, appPreferencesProvider, eventTrackerProvider, deleteItemProvider, authStoreProvider);
  }
}
