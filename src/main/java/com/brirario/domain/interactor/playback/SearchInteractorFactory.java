/*
 * Builds a PlayNextTrackUseCase on each request from a thread executor, a single supplier, a radio
 * playback manager, device info, an auth controller and an auth store. provide reads each of the
 * six providers once, passes the values to the constructor, then runs the members injector on the
 * new object and returns it. get forwards to provide so raw Factory callers receive the same
 * result. The class holds only the providers and injector, so each request produces a new use
 * case.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class SearchInteractorFactory implements dagger.internal.Factory {

    /**
     * Runs inside provide after construction, so members it injects are still unset while the
     * PlayNextTrackUseCase constructor executes.
     */
    private final dagger.MembersInjector<PlayNextTrackUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider;
    private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
    private final javax.inject.Provider<AuthController> authControllerProvider;
    private final javax.inject.Provider<AuthStore> authStoreProvider;

    public SearchInteractorFactory(dagger.MembersInjector<PlayNextTrackUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        // Asserts run only when the JVM has assertions enabled; without them a null argument is
        // stored and throws a NullPointerException on the first provide call instead of here.
        assert lazy != null;
        this.lazy = lazy;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert singleSupplierProvider != null;
        this.singleSupplierProvider = singleSupplierProvider;
        assert radioPlaybackManagerProvider != null;
        this.radioPlaybackManagerProvider = radioPlaybackManagerProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert authControllerProvider != null;
        this.authControllerProvider = authControllerProvider;
        assert authStoreProvider != null;
        this.authStoreProvider = authStoreProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public PlayNextTrackUseCase provide() {
        // Values are pulled in constructor order: executor, supplier, playback manager, device
        // info, auth controller, auth store. Since no two parameter types match, passing them in a
        // different order does not compile.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new PlayNextTrackUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), radioPlaybackManagerProvider.get(), deviceInfoProvider.get(), authControllerProvider.get(), authStoreProvider.get()));
    }

    /**
     * Static alternative to the public constructor that returns the factory typed as Factory of
     * PlayNextTrackUseCase.
     */
    public static dagger.internal.Factory<PlayNextTrackUseCase> create(dagger.MembersInjector<PlayNextTrackUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        return new SearchInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
    }
}
