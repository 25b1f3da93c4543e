/*
 * Creates CustomFileProvider objects with a no-argument constructor, then applies
 * fileProviderInjector before returning them.
 */
package com.dorrazo.dorrazo.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomFileProviderFactory implements Factory<CustomFileProvider> {
    private final MembersInjector<CustomFileProvider> fileProviderInjector;

    public CustomFileProviderFactory(MembersInjector<CustomFileProvider> fileProviderInjector) {
        assert fileProviderInjector != null;
        this.fileProviderInjector = fileProviderInjector;
    }

    @Override
    public CustomFileProvider get() {
        // Every get() makes a new object, and its injected field values exist only after the
        // injector step, never inside the constructor.
        return MembersInjectors.injectMembers(fileProviderInjector, new CustomFileProvider());
    }

    public static Factory<CustomFileProvider> create(MembersInjector<CustomFileProvider> fileProviderInjector) {
        return new CustomFileProviderFactory(fileProviderInjector);
    }

}
