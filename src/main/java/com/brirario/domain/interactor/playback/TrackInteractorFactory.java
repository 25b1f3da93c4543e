package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a new PreviousTrackUseCase per request from six providers; no caching is done here.
 */
public final class TrackInteractorFactory implements a.a.b_2 {

    private final a.a_2<PreviousTrackUseCase> lazy;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;
    private final javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider;
    private final javax.a.a_2<DeviceInfo> deviceInfoProvider;
    private final javax.a.a_2<AuthController> authControllerProvider;
    private final javax.a.a_2<AuthStore> authStoreProvider;

    public TrackInteractorFactory(a.a_2<PreviousTrackUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        // The asserts guard against null only when assertions are enabled; otherwise the failure
        // moves to provide.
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
    public Object b() {
        // Kept as a plain delegate so both call paths behave the same.
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public PreviousTrackUseCase provide() {
        // Arguments follow constructor order. Each call re-queries all six providers, so the cost
        // and identity of the dependencies follow the providers' own scoping.
        return a.a.c_2.a(lazy, new PreviousTrackUseCase(threadExecutorProvider.b(), singleSupplierProvider.b(), radioPlaybackManagerProvider.b(), deviceInfoProvider.b(), authControllerProvider.b(), authStoreProvider.b()));
    }

    /**
     * Static entry point taking the same argument order as the constructor.
     */
    public static a.a.b_2<PreviousTrackUseCase> create(a.a_2<PreviousTrackUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        return new TrackInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
    }
}
