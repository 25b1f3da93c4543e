package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Creates a new SeekUseCase on each request; nothing is cached.
 */
public final class ArtistInteractorFactory implements a.a.b_2 {

    private final a.a_2<SeekUseCase> lazy;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;
    private final javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider;

    public ArtistInteractorFactory(a.a_2<SeekUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider) {
        // The asserts only run with assertions enabled, so null may slip through to provide.
        assert lazy != null;
        this.lazy = lazy;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert singleSupplierProvider != null;
        this.singleSupplierProvider = singleSupplierProvider;
        assert radioPlaybackManagerProvider != null;
        this.radioPlaybackManagerProvider = radioPlaybackManagerProvider;
    }

    @Override
    public Object b() {
        // Plain delegate that keeps the untyped and typed paths identical.
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public SeekUseCase provide() {
        // Providers are queried on every call, in constructor order.
        return a.a.c_2.a(lazy, new SeekUseCase(threadExecutorProvider.b(), singleSupplierProvider.b(), radioPlaybackManagerProvider.b()));
    }

    /**
     * Only wraps the providers; nothing is resolved until provide runs.
     */
    public static a.a.b_2<SeekUseCase> create(a.a_2<SeekUseCase> lazy, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider, javax.a.a_2<RadioPlaybackManager> radioPlaybackManagerProvider) {
        return new ArtistInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider);
    }
}
