/*
 * Builds a TogglePlaybackUseCase on each request from six dependencies: a thread executor, a
 * single supplier, a radio playback manager, device info, an auth controller and an auth store.
 * provide reads each provider once, constructs the use case, applies the members injector and
 * returns that instance. get forwards to provide so the raw Factory interface hands out the same
 * result. No instance is kept between calls, so each request produces a new use case.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class PlaylistInteractorFactory implements dagger.internal.Factory {

    /**
     * Runs only after the use case has been constructed, so fields or methods it injects are
     * unavailable inside the TogglePlaybackUseCase constructor.
     */
    private final dagger.MembersInjector<TogglePlaybackUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider;
    private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
    private final javax.inject.Provider<AuthController> authControllerProvider;
    private final javax.inject.Provider<AuthStore> authStoreProvider;

    public PlaylistInteractorFactory(dagger.MembersInjector<TogglePlaybackUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        // These asserts are skipped unless assertions are enabled; in that case a null provider is
        // stored and the failure moves to the first provide call.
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
    public TogglePlaybackUseCase provide() {
        // Providers are read in this order: executor, supplier, playback manager, device info,
        // auth controller, auth store, matching the constructor. Each type is distinct, so
        // swapping two arguments is a compile error rather than a silent miswiring.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new TogglePlaybackUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), radioPlaybackManagerProvider.get(), deviceInfoProvider.get(), authControllerProvider.get(), authStoreProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the public constructor; the result is typed as
     * Factory of TogglePlaybackUseCase even though the class implements the raw interface.
     */
    public static dagger.internal.Factory<TogglePlaybackUseCase> create(dagger.MembersInjector<TogglePlaybackUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        return new PlaylistInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
    }
}
