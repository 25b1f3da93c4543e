/*
 * Field-injects a ShareItem with a thumbnail lookup, a KaraokeRouter, a ShareSnapUseCase, snap
 * details and an event tracker. Five providers are held in final fields from construction, and
 * each injectMembers call pulls one value from each and assigns it to the item. When the
 * ShareSnapUseCase comes from ShareDelegateFactory, that factory constructs the use case and
 * field-injects it too. One ShareItem injection can therefore set off a second, nested injection.
 */
package com.dorrazo.dorrazo.karaoke.share;

import com.dorrazo.dorrazo.karaoke.KaraokeRouter;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.GetSnapDetails;
import com.brirario.domain.interactor.ThumbnailUrlInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KaraokeShareMembersInjector implements MembersInjector<ShareItem> {

    private final Provider<ThumbnailUrlInteractor> feedInteractorProvider;

    private final Provider<KaraokeRouter> karaokeProvider;

    private final Provider<ShareSnapUseCase> shareProvider;

    private final Provider<GetSnapDetails> shareInteractorProvider;

    /**
     * Supplies the EventTracker that injectMembers writes to analyticsReporter.
     */
    private final Provider<EventTracker> fileStorageProvider;

    public KaraokeShareMembersInjector(Provider<ThumbnailUrlInteractor> feedInteractorProvider,
                                       Provider<KaraokeRouter> karaokeProvider,
                                       Provider<ShareSnapUseCase> shareProvider,
                                       Provider<GetSnapDetails> shareInteractorProvider,
                                       Provider<EventTracker> fileStorageProvider) {
        // Enforced only with assertions enabled; without them a null provider surfaces as a
        // NullPointerException in injectMembers.
        assert feedInteractorProvider != null;
        this.feedInteractorProvider = feedInteractorProvider;
        assert karaokeProvider != null;
        this.karaokeProvider = karaokeProvider;
        assert shareProvider != null;
        this.shareProvider = shareProvider;
        assert shareInteractorProvider != null;
        this.shareInteractorProvider = shareInteractorProvider;
        assert fileStorageProvider != null;
        this.fileStorageProvider = fileStorageProvider;
    }

    /**
     * Forwards unchanged to the constructor and returns the injector through its interface type.
     */
    public static MembersInjector<ShareItem> create(Provider<ThumbnailUrlInteractor> feedInteractorProvider,
                                                    Provider<KaraokeRouter> karaokeProvider,
                                                    Provider<ShareSnapUseCase> shareProvider,
                                                    Provider<GetSnapDetails> shareInteractorProvider,
                                                    Provider<EventTracker> fileStorageProvider) {
        return new KaraokeShareMembersInjector(feedInteractorProvider, karaokeProvider, shareProvider, shareInteractorProvider, fileStorageProvider);
    }

    @Override
    public void injectMembers(ShareItem instance) {
        // Fails before any provider is called, so no ShareSnapUseCase is built for a null item.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per field, top to bottom; if a provider throws, earlier fields stay set and
        // later fields keep their previous values.
        instance.getVideoThumbnailUseCase = feedInteractorProvider.get();
        instance.router = karaokeProvider.get();
        // shareProvider may be a ShareDelegateFactory, in which case each injection builds a new
        // ShareSnapUseCase unless the binding is scoped.
        instance.shareSnapUseCase = shareProvider.get();
        instance.observeComposingUseCase = shareInteractorProvider.get();
        instance.analyticsReporter = fileStorageProvider.get();
    }
}
