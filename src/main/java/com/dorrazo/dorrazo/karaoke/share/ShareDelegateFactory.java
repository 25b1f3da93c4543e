/*
 * Supplies ShareSnapUseCase instances: five providers give the constructor arguments, and a
 * MembersInjector then completes the object through field injection. The providers and the
 * injector are fixed at construction and never replaced, so the factory holds no per-object state.
 * KaraokeShareMembersInjector can use it as its shareProvider when filling a ShareItem.
 */
package com.dorrazo.dorrazo.karaoke.share;

import com.dorrazo.dorrazo.utils.CustomFileProvider;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a ShareSnapUseCase with constructor injection, then applies field injection through the
 * given MembersInjector.
 */
public final class ShareDelegateFactory implements Factory<ShareSnapUseCase> {

    /**
     * Applied only after the use case's constructor returns, so it can fill fields but cannot
     * affect construction.
     */
    private final MembersInjector<ShareSnapUseCase> injector;

    /**
     * Matched to a constructor parameter by its position in get(), not by its name; the same holds
     * for the four providers below.
     */
    private final Provider<ThreadExecutor> cacheReaderProvider;

    private final Provider<SingleSupplier> cacheWriterProvider;

    private final Provider<StorageFacade> storageProvider;

    private final Provider<CustomFileProvider> fileProvider;

    private final Provider<EventTracker> shareStateProvider;

    public ShareDelegateFactory(MembersInjector<ShareSnapUseCase> injector,
                                Provider<ThreadExecutor> cacheReaderProvider,
                                Provider<SingleSupplier> cacheWriterProvider,
                                Provider<StorageFacade> storageProvider,
                                Provider<CustomFileProvider> fileProvider,
                                Provider<EventTracker> shareStateProvider) {
        // These asserts guard construction only when assertions are enabled at runtime; otherwise
        // a null provider or injector fails on the first get().
        assert injector != null;
        this.injector = injector;
        assert cacheReaderProvider != null;
        this.cacheReaderProvider = cacheReaderProvider;
        assert cacheWriterProvider != null;
        this.cacheWriterProvider = cacheWriterProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert fileProvider != null;
        this.fileProvider = fileProvider;
        assert shareStateProvider != null;
        this.shareStateProvider = shareStateProvider;
    }

    /**
     * All five arguments are fetched before the constructor runs. If any provider throws, no
     * ShareSnapUseCase is created and the injector is never called.
     */
    @Override
    public ShareSnapUseCase get() {
        // Constructor arguments are fetched left to right, then fields are injected, so any
        // injected fields are unset while the constructor runs. Every call returns a new
        // ShareSnapUseCase.
        return MembersInjectors.injectMembers(injector, new ShareSnapUseCase(cacheReaderProvider.get(), cacheWriterProvider.get(), storageProvider.get(), fileProvider.get(), shareStateProvider.get()));
    }

    /**
     * Static entry point; the five providers must follow the ShareSnapUseCase constructor's parameter
     * order.
     */
    public static Factory<ShareSnapUseCase> create(MembersInjector<ShareSnapUseCase> injector,
                                                Provider<ThreadExecutor> cacheReaderProvider,
                                                Provider<SingleSupplier> cacheWriterProvider,
                                                Provider<StorageFacade> storageProvider,
                                                Provider<CustomFileProvider> fileProvider,
                                                Provider<EventTracker> shareStateProvider) {
        // Adds no checks beyond the constructor's asserts and returns the new factory through the
        // Factory interface.
        return new ShareDelegateFactory(injector, cacheReaderProvider, cacheWriterProvider, storageProvider, fileProvider, shareStateProvider);
    }
}
