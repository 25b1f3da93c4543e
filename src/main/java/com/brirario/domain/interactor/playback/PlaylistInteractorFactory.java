package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a new TogglePlaybackUseCase per request from six providers; results are never cached
 * here.
 */
public final class PlaylistInteractorFactory implements a.a.b_2 {

    private final a.a_2<TogglePlaybackUseCase> lazy;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;
    private final javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider;
    private final javax.a.a_2<DeviceInfo> deviceInfoProvider;
    private final javax.a.a_2<AuthController> authControllerProvider;
    private final javax.a.a_2<AuthStore> authStoreProvider;

    public PlaylistInteractorFactory(a.a_2<TogglePlaybackUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        // With assertions disabled, nulls pass through unchecked and fail later at the first
        // provide call.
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
        // Must stay a plain delegate to provide so both entry points build the same object.
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public TogglePlaybackUseCase provide() {
        // Arguments follow the constructor order exactly. Every provider is asked again on each
        // call, so sharing an instance depends on how the provider itself is scoped.
        return a.a.c_2.a(lazy, new TogglePlaybackUseCase(threadExecutorProvider.b(), singleSupplierProvider.b(), radioPlaybackManagerProvider.b(), deviceInfoProvider.b(), authControllerProvider.b(), authStoreProvider.b()));
    }

    /**
     * Static entry point; it only stores the providers and resolves nothing until provide runs.
     */
    public static a.a.b_2<TogglePlaybackUseCase> create(a.a_2<TogglePlaybackUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        return new PlaylistInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
    }
}
