/*
 * Dagger Factory that builds a CacheStorage in two steps. get() passes a Context, a Crypt, an
 * ErrorRelay and AppPreferences to the constructor, then hands the new object to the
 * MembersInjector for field and method injection before returning it. Every get() call resolves
 * its four providers again and yields a new CacheStorage. create() does nothing beyond calling the
 * constructor.
 */
package com.brirario.domain.storage;

import android.content.Context;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.basic.ErrorRelay;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for {@link CacheStorage} instances.
 */
public final class PrimaryStoreFactory implements Factory<CacheStorage> {
  /**
   * This injector runs on the already-built CacheStorage, so the members it injects are unset
   * while the constructor runs.
   */
  private final MembersInjector<CacheStorage> primaryStoreProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Crypt> downloadQueueProvider;
  private final Provider<ErrorRelay> interactorProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public PrimaryStoreFactory(MembersInjector<CacheStorage> primaryStoreProvider,
      Provider<Context> contextProvider, Provider<Crypt> downloadQueueProvider,
      Provider<ErrorRelay> interactorProvider, Provider<AppPreferences> preferencesProvider) {
    // These null checks fire only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException inside get().
    assert primaryStoreProvider != null;
    this.primaryStoreProvider = primaryStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert downloadQueueProvider != null;
    this.downloadQueueProvider = downloadQueueProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CacheStorage get() {
    // The constructor takes context, Crypt, relay and preferences in that order, and the providers
    // are invoked in the same order.
    return MembersInjectors.injectMembers(
        primaryStoreProvider,
        new CacheStorage(contextProvider.get(), downloadQueueProvider.get(),
            interactorProvider.get(), preferencesProvider.get()));
  }

  public static Factory<CacheStorage> create(MembersInjector<CacheStorage> primaryStoreProvider,
      Provider<Context> contextProvider, Provider<Crypt> downloadQueueProvider,
      Provider<ErrorRelay> interactorProvider, Provider<AppPreferences> preferencesProvider) {
    return new PrimaryStoreFactory(primaryStoreProvider, contextProvider, downloadQueueProvider,
        interactorProvider, preferencesProvider);
  }
}
