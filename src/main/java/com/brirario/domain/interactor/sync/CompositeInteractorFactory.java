package com.brirario.domain.interactor.sync;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a new AudioVideoSyncUseCase per request. Its event sources come from providers, so
 * whether audio and video events are shared depends on how those providers are scoped. The sibling
 * event factories here create a new object each time.
 */
public final class CompositeInteractorFactory implements a.a.b_2 {

    private final a.a_2<AudioVideoSyncUseCase> lazy;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;
    private final javax.a.a_2<AudioEvents> audioEventsProvider;
    private final javax.a.a_2<VideoEvents> videoEventsProvider;

    public CompositeInteractorFactory(a.a_2<AudioVideoSyncUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<AudioEvents> audioEventsProvider, javax.a.a_2<VideoEvents> videoEventsProvider) {
        // Nulls are only rejected when assertions are enabled.
        assert lazy != null;
        this.lazy = lazy;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert singleSupplierProvider != null;
        this.singleSupplierProvider = singleSupplierProvider;
        assert audioEventsProvider != null;
        this.audioEventsProvider = audioEventsProvider;
        assert videoEventsProvider != null;
        this.videoEventsProvider = videoEventsProvider;
    }

    @Override
    public Object b() {
        // Plain delegate so both entry points build the same object.
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public AudioVideoSyncUseCase provide() {
        // Audio events come before video events; swapping these two same-shaped arguments would
        // not break the build if their types ever became compatible.
        return a.a.c_2.a(lazy, new AudioVideoSyncUseCase(threadExecutorProvider.b(), singleSupplierProvider.b(), audioEventsProvider.b(), videoEventsProvider.b()));
    }

    /**
     * Static entry point; its argument order matches the constructor.
     */
    public static a.a.b_2<AudioVideoSyncUseCase> create(a.a_2<AudioVideoSyncUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<AudioEvents> audioEventsProvider, javax.a.a_2<VideoEvents> videoEventsProvider) {
        return new CompositeInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, audioEventsProvider, videoEventsProvider);
    }
}
