/*
 * Builds an ObserveMediaSettingsUseCase on each request from a thread executor, a single supplier
 * and a radio playback manager. provide reads the three providers once each, passes them to the
 * constructor, runs the members injector on the result and returns that same instance. get is the
 * untyped route through the raw Factory interface and forwards to provide. Every call creates a
 * new use case, because this class keeps nothing but the providers and injector.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class ChannelInteractorFactory implements dagger.internal.Factory {

    /**
     * Applied after the constructor in provide, so constructor code cannot rely on values it
     * injects.
     */
    private final dagger.MembersInjector<ObserveMediaSettingsUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider;

    public ChannelInteractorFactory(dagger.MembersInjector<ObserveMediaSettingsUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider) {
        // Only enforced when the JVM runs with assertions enabled; otherwise a null argument is
        // accepted here and surfaces later as a NullPointerException in provide.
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
    public Object get() {
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public ObserveMediaSettingsUseCase provide() {
        // Provider values are fetched in the order the constructor takes them.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new ObserveMediaSettingsUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), radioPlaybackManagerProvider.get()));
    }

    public static dagger.internal.Factory<ObserveMediaSettingsUseCase> create(dagger.MembersInjector<ObserveMediaSettingsUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider) {
        return new ChannelInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider);
    }
}
