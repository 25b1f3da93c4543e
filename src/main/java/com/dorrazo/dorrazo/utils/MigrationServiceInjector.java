/*
 * Sets the fileManager field of a MigrationService from a StorageFacade provider. The provider is
 * stored at construction and asked once per injectMembers call, so the field is empty until
 * injection and is replaced if injection is repeated.
 */
package com.dorrazo.dorrazo.utils;

import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MigrationServiceInjector implements MembersInjector<MigrationService> {
    private final Provider<StorageFacade> storageProvider;

    public MigrationServiceInjector(Provider<StorageFacade>  storageProvider) {
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    public static MembersInjector<MigrationService> create(Provider<StorageFacade> storageProvider) {
        return new MigrationServiceInjector(storageProvider);
    }

    @Override
    public void injectMembers(MigrationService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.fileManager = storageProvider.get();
        }

    }
}
