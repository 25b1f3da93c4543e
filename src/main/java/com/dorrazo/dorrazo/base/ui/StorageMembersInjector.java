/*
 * Sets the fileManager field of an existing StorageSettingsViewModel from a StorageFacade provider
 * supplied at construction or through create.
 */
package com.dorrazo.dorrazo.base.ui;

import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StorageMembersInjector implements MembersInjector<StorageSettingsViewModel> {
  private final Provider<StorageFacade> storageProvider;

  public StorageMembersInjector(Provider<StorageFacade> storageProvider) {
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<StorageSettingsViewModel> create(
          Provider<StorageFacade> storageProvider) {
    return new StorageMembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(StorageSettingsViewModel instance) {
    // A null target is rejected with a NullPointerException, so the provider is never called for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileManager = storageProvider.get();
  }
}
