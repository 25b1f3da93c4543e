package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a new PlayPauseUseCase per request. Unlike its siblings it takes no RadioPlaybackManager,
 * and it places AuthController before DeviceInfo.
 */
public final class AlbumInteractorFactory implements a.a.b_2 {

    private final a.a_2<PlayPauseUseCase> lazy;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;
    private final javax.a.a_2<AuthController> authControllerProvider;
    private final javax.a.a_2<DeviceInfo> deviceInfoProvider;
    private final javax.a.a_2<AuthStore> authStoreProvider;

    public AlbumInteractorFactory(a.a_2<PlayPauseUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        // Null checks only apply with assertions enabled; otherwise a null surfaces later in
        // provide.
        assert lazy != null;
        this.lazy = lazy;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert singleSupplierProvider != null;
        this.singleSupplierProvider = singleSupplierProvider;
        assert authControllerProvider != null;
        this.authControllerProvider = authControllerProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert authStoreProvider != null;
        this.authStoreProvider = authStoreProvider;
    }

    @Override
    public Object b() {
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public PlayPauseUseCase provide() {
        // The argument order here (auth controller, then device info, then store) differs from the
        // sibling factories; keep it matched to this constructor, not to theirs.
        return a.a.c_2.a(lazy, new PlayPauseUseCase(threadExecutorProvider.b(), singleSupplierProvider.b(), authControllerProvider.b(), deviceInfoProvider.b(), authStoreProvider.b()));
    }

    /**
     * Static entry point; its parameter order mirrors the constructor's.
     */
    public static a.a.b_2<PlayPauseUseCase> create(a.a_2<PlayPauseUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<AuthController> authControllerProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider, javax.a.a_2<AuthStore> authStoreProvider) {
        return new AlbumInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, authControllerProvider, deviceInfoProvider, authStoreProvider);
    }
}
