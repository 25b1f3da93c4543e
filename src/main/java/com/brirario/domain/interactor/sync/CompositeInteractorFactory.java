/*
 * Builds an AudioVideoSyncUseCase on each request from a thread executor, a single supplier, an
 * AudioEvents and a VideoEvents. provide reads each provider once, passes the values to the
 * constructor, applies the members injector and returns the instance. AudioEvents and VideoEvents
 * are the types that ObserverInteractorFactory and ReaderInteractorFactory in this package
 * construct. get forwards to provide, and nothing is cached between calls.
 */
package com.brirario.domain.interactor.sync;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class CompositeInteractorFactory implements dagger.internal.Factory {

    /**
     * Runs after the AudioVideoSyncUseCase constructor, so members it injects are not set during
     * construction.
     */
    private final dagger.MembersInjector<AudioVideoSyncUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<AudioEvents> audioEventsProvider;
    private final javax.inject.Provider<VideoEvents> videoEventsProvider;

    public CompositeInteractorFactory(dagger.MembersInjector<AudioVideoSyncUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<AudioEvents> audioEventsProvider, javax.inject.Provider<VideoEvents> videoEventsProvider) {
        // Enforced only with assertions enabled; otherwise a null provider surfaces later as a
        // NullPointerException in provide.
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
    public Object get() {
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public AudioVideoSyncUseCase provide() {
        // Audio events are read before video events, matching the constructor's parameter order.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new AudioVideoSyncUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), audioEventsProvider.get(), videoEventsProvider.get()));
    }

    public static dagger.internal.Factory<AudioVideoSyncUseCase> create(dagger.MembersInjector<AudioVideoSyncUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<AudioEvents> audioEventsProvider, javax.inject.Provider<VideoEvents> videoEventsProvider) {
        return new CompositeInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, audioEventsProvider, videoEventsProvider);
    }
}
