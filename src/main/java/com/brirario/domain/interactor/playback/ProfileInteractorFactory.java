/*
 * Builds an ObservePlayerEventUseCase on each request from a SneakPlayer, a thread executor and a
 * single supplier. provide reads each provider once, with the player first, constructs the use
 * case, runs the members injector on it and returns it. get forwards to provide for raw Factory
 * callers, and nothing is cached, so every call creates a new instance.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.SneakPlayer;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class ProfileInteractorFactory implements dagger.internal.Factory {

    /**
     * Applied after the ObservePlayerEventUseCase constructor returns, so that constructor sees
     * none of its injected members.
     */
    private final dagger.MembersInjector<ObservePlayerEventUseCase> lazy;
    private final javax.inject.Provider<SneakPlayer> sneakPlayerProvider;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;

    public ProfileInteractorFactory(dagger.MembersInjector<ObservePlayerEventUseCase> lazy, javax.inject.Provider<SneakPlayer> sneakPlayerProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails later, when
        // provide calls it.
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
    public Object get() {
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public ObservePlayerEventUseCase provide() {
        // The player comes first here, matching the constructor's parameter order.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new ObservePlayerEventUseCase(sneakPlayerProvider.get(), threadExecutorProvider.get(), singleSupplierProvider.get()));
    }

    public static dagger.internal.Factory<ObservePlayerEventUseCase> create(dagger.MembersInjector<ObservePlayerEventUseCase> lazy, javax.inject.Provider<SneakPlayer> sneakPlayerProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider) {
        return new ProfileInteractorFactory(lazy, sneakPlayerProvider, threadExecutorProvider, singleSupplierProvider);
    }
}
