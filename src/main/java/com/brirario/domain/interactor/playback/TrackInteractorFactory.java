/*
 * Builds a PreviousTrackUseCase on each request from a thread executor, a single supplier, a radio
 * playback manager, device info, an auth controller and an auth store. provide takes one value
 * from each provider, constructs the use case, applies the members injector to it and returns that
 * instance. get forwards to provide so the raw Factory interface returns the same result. Nothing
 * is stored between calls, so every request creates a new use case.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class TrackInteractorFactory implements dagger.internal.Factory {

    /**
     * Applied only after the constructor has finished, so the PreviousTrackUseCase constructor
     * cannot depend on anything it injects.
     */
    private final dagger.MembersInjector<PreviousTrackUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider;
    private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
    private final javax.inject.Provider<AuthController> authControllerProvider;
    private final javax.inject.Provider<AuthStore> authStoreProvider;

    public TrackInteractorFactory(dagger.MembersInjector<PreviousTrackUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        // These checks run only with assertions enabled; otherwise a null provider is accepted and
        // fails with a NullPointerException when provide first calls get on it.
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
    public PreviousTrackUseCase provide() {
        // Providers are read in the constructor's parameter order: executor, supplier, playback
        // manager, device info, auth controller, auth store. All six types differ, so a reordering
        // is caught at compile time.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new PreviousTrackUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), radioPlaybackManagerProvider.get(), deviceInfoProvider.get(), authControllerProvider.get(), authStoreProvider.get()));
    }

    /**
     * Static alternative to the public constructor; the returned factory is typed as Factory of
     * PreviousTrackUseCase.
     */
    public static dagger.internal.Factory<PreviousTrackUseCase> create(dagger.MembersInjector<PreviousTrackUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        return new TrackInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
    }
}
