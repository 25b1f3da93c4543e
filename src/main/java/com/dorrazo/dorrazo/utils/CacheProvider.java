/*
 * Produces NetworkStateReceiver instances: get() asks dataCacheProvider for a
 * NetworkStateObservable and passes it to the receiver's constructor, then runs cacheInjector on
 * the new object and returns it.
 */
package com.dorrazo.dorrazo.utils;

import com.brirario.data.module.NetworkStateObservable;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a NetworkStateReceiver in two steps, constructor first and then field injection, so the injected
 * fields are unset inside the constructor.
 */
public final class CacheProvider implements Factory<NetworkStateReceiver> {
    private final MembersInjector<NetworkStateReceiver> cacheInjector;

    private final Provider<NetworkStateObservable> dataCacheProvider;

    public CacheProvider(MembersInjector<NetworkStateReceiver> cacheInjector, Provider<NetworkStateObservable>  dataCacheProvider) {
        assert cacheInjector != null;
        this.cacheInjector = cacheInjector;
        assert dataCacheProvider != null;
        this.dataCacheProvider = dataCacheProvider;
    }

    @Override
    public NetworkStateReceiver get() {
        // MembersInjectors.injectMembers returns the same instance it injected, so the receiver is
        // handed out only after its fields are filled. Each get() creates a new receiver and makes
        // a new request to the observable provider.
        return MembersInjectors.injectMembers(cacheInjector, new NetworkStateReceiver(dataCacheProvider.get()));
    }

    public static Factory<NetworkStateReceiver> create(MembersInjector<NetworkStateReceiver> cacheInjector, Provider<NetworkStateObservable> dataCacheProvider) {
        return new CacheProvider(cacheInjector, dataCacheProvider);
    }

}
