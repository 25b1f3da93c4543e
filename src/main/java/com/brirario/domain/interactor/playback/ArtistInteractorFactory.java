/*
 * Builds a SeekUseCase on each request from a thread executor, a single supplier and a radio
 * playback manager. provide reads each of the three providers once, constructs the use case, then
 * applies the members injector and returns the same object. get delegates to provide for callers
 * using the raw Factory interface, and no result is cached between calls.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class ArtistInteractorFactory implements dagger.internal.Factory {

    /**
     * Runs after construction inside provide, so members it sets are not visible to the
     * SeekUseCase constructor.
     */
    private final dagger.MembersInjector<SeekUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider;

    public ArtistInteractorFactory(dagger.MembersInjector<SeekUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider) {
        // Active only with assertions enabled; without them a null provider is kept and only fails
        // when provide calls get on it.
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
    public SeekUseCase provide() {
        // Each call reads every provider once, in constructor-parameter order.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new SeekUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), radioPlaybackManagerProvider.get()));
    }

    public static dagger.internal.Factory<SeekUseCase> create(dagger.MembersInjector<SeekUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<RadioPlaybackManager> radioPlaybackManagerProvider) {
        return new ArtistInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, radioPlaybackManagerProvider);
    }
}
