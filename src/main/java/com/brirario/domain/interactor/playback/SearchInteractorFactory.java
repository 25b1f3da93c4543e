package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a new PlayNextTrackUseCase per request from six providers; no result is cached, so each
 * call may create new dependency instances too.
 */
public final class SearchInteractorFactory implements a.a.b_2 {

    private final a.a_2<PlayNextTrackUseCase> lazy;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;
    private final javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider;
    private final javax.a.a_2<DeviceInfo> deviceInfoProvider;
    private final javax.a.a_2<AuthController> authControllerProvider;
    private final javax.a.a_2<AuthStore> authStoreProvider;

    public SearchInteractorFactory(a.a_2<PlayNextTrackUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        // Null checks only take effect when assertions are enabled; otherwise a missing provider
        // surfaces as a failure at the first provide call.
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
        // Kept as a plain delegate so the untyped interface call and the typed call stay in step.
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public PlayNextTrackUseCase provide() {
        // Every provider is queried on each call, in constructor-argument order. DeviceInfo,
        // AuthController and AuthStore share no types with each other, but the auth pair must not
        // be swapped with others of the same type if any are added.
        return a.a.c_2.a(lazy, new PlayNextTrackUseCase(threadExecutorProvider.b(), singleSupplierProvider.b(), radioPlaybackManagerProvider.b(), deviceInfoProvider.b(), authControllerProvider.b(), authStoreProvider.b()));
    }

    /**
     * Static entry point taking the same seven arguments as the constructor, in the same order.
     */
    public static a.a.b_2<PlayNextTrackUseCase> create(a.a_2<PlayNextTrackUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        return new SearchInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
    }
}
