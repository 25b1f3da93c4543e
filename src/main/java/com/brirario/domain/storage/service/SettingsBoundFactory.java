/*
 * Dagger Factory for MigrationService with no member-injection step, so the finished object is
 * whatever its two-argument constructor produces. create() is a plain static wrapper around the
 * constructor.
 */
package com.brirario.domain.storage.service;

import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.storage.migration.FileCopyObservable;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new MigrationService from a FileCopyObservable and an ErrorRelay resolved
 * at call time.
 */
public final class SettingsBoundFactory implements Factory<MigrationService> {
  private final Provider<FileCopyObservable> cacheEntryStoreProvider;
  private final Provider<ErrorRelay> interactorProvider;

  public SettingsBoundFactory(
      Provider<FileCopyObservable> cacheEntryStoreProvider,
      Provider<ErrorRelay> interactorProvider) {
    // These null checks are assertion-only. With assertions disabled, a null provider is accepted
    // and fails on the first get().
    assert cacheEntryStoreProvider != null;
    this.cacheEntryStoreProvider = cacheEntryStoreProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MigrationService get() {
    // Provider order follows the constructor: FileCopyObservable first, then ErrorRelay.
    MigrationService instance = new MigrationService(
        cacheEntryStoreProvider.get(), 
        interactorProvider.get());
    return instance;
  }

  public static Factory<MigrationService> create(
      Provider<FileCopyObservable> cacheEntryStoreProvider,
      Provider<ErrorRelay> interactorProvider) {
    return new SettingsBoundFactory(cacheEntryStoreProvider, interactorProvider);
  }
}
