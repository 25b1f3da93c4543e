package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.SneakPlayer;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Creates a new ObservePlayerEventUseCase on each request; nothing is cached between calls.
 */
public final class ProfileInteractorFactory implements a.a.b_2 {

    private final a.a_2<ObservePlayerEventUseCase> lazy;
    private final javax.a.a_2<SneakPlayer> sneakPlayerProvider;
    private final javax.a.a_2<ThreadExecutor> threadExecutorProvider;
    private final javax.a.a_2<SingleSupplier> singleSupplierProvider;

    public ProfileInteractorFactory(a.a_2<ObservePlayerEventUseCase> lazy, javax.a.a_2<SneakPlayer> sneakPlayerProvider, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider) {
        // Assertions are often disabled at runtime, so a null argument may be accepted here and
        // only fail in provide.
        assert lazy != null;
        this.lazy = lazy;
        assert sneakPlayerProvider != null;
        this.sneakPlayerProvider = sneakPlayerProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert singleSupplierProvider != null;
        this.singleSupplierProvider = singleSupplierProvider;
    }

    @Override
    public Object b() {
        // Must keep delegating to provide so both entry points give identical results.
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public ObservePlayerEventUseCase provide() {
        // The player comes first here, unlike the other playback factories; the order has to match
        // the constructor exactly.
        return a.a.c_2.a(lazy, new ObservePlayerEventUseCase(sneakPlayerProvider.b(), threadExecutorProvider.b(), singleSupplierProvider.b()));
    }

    /**
     * Only wraps the providers; no dependency is resolved until provide runs.
     */
    public static a.a.b_2<ObservePlayerEventUseCase> create(a.a_2<ObservePlayerEventUseCase> lazy, javax.a.a_2<SneakPlayer> sneakPlayerProvider, javax.a.a_2<ThreadExecutor> threadExecutorProvider, javax.a.a_2<SingleSupplier> singleSupplierProvider) {
        return new ProfileInteractorFactory(lazy, sneakPlayerProvider, threadExecutorProvider, singleSupplierProvider);
    }
}
