/*
 * Writes eight collaborators into a KaraokeSnapViewModel after it has been constructed: thumbnail
 * lookup, like-status sync, track fetching, playback, a context menu, preferences, an upload
 * manager and storage. The constructor or the static create method captures one Provider per
 * dependency in final fields. injectMembers later pulls one value from each provider and assigns
 * it to the model's field of the matching type. The assignments touch the fields directly, so
 * those fields must be visible from this package. The target keeps no reference back to the
 * injector.
 */
package com.dorrazo.dorrazo.karaoke.feed;

import com.dorrazo.dorrazo.base.contextmenu.SnapContextMenu;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.FetchTrackById;
import com.brirario.domain.interactor.LikedKaraokeSync;
import com.brirario.domain.interactor.ThumbnailUrlInteractor;
import com.brirario.domain.player.playback.PlaybackController;
import com.brirario.domain.player.service.SnapUploadManager;
import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedMembersInjector implements MembersInjector<KaraokeSnapViewModel> {

    /**
     * The assignments in injectMembers, matched by type, decide which view-model field each
     * provider fills; this one fills getVideoThumbnailUseCase.
     */
    private final Provider<ThumbnailUrlInteractor> feedInteractorProvider;

    private final Provider<LikedKaraokeSync> karaokeInteractorProvider;

    private final Provider<FetchTrackById> sessionInteractorProvider;

    /**
     * FeedFragmentMembersInjector also provides the PlaybackController type, to
     * KaraokeFeedViewModel. Whether both models get one shared player depends on the scope of the
     * binding behind these providers.
     */
    private final Provider<PlaybackController> playerProvider;

    private final Provider<SnapContextMenu> contextProvider;

    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<SnapUploadManager> uploadStateProvider;

    private final Provider<StorageFacade> storageProvider;

    public FeedMembersInjector(Provider<ThumbnailUrlInteractor> feedInteractorProvider,
                               Provider<LikedKaraokeSync> karaokeInteractorProvider,
                               Provider<FetchTrackById> sessionInteractorProvider,
                               Provider<PlaybackController> playerProvider,
                               Provider<SnapContextMenu> contextProvider,
                               Provider<AppPreferences> preferencesProvider,
                               Provider<SnapUploadManager> uploadStateProvider,
                               Provider<StorageFacade> storageProvider) {
        // Checks happen only with assertions enabled (java -ea); without them a null provider is
        // accepted here and surfaces as a NullPointerException in injectMembers.
        assert feedInteractorProvider != null;
        this.feedInteractorProvider = feedInteractorProvider;
        assert karaokeInteractorProvider != null;
        this.karaokeInteractorProvider = karaokeInteractorProvider;
        assert sessionInteractorProvider != null;
        this.sessionInteractorProvider = sessionInteractorProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert uploadStateProvider != null;
        this.uploadStateProvider = uploadStateProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    /**
     * Static entry that only forwards to the constructor; the result is typed as MembersInjector,
     * so callers depend on the interface rather than this class.
     */
    public static MembersInjector<KaraokeSnapViewModel> create(Provider<ThumbnailUrlInteractor> feedInteractorProvider,
                                                               Provider<LikedKaraokeSync> karaokeInteractorProvider,
                                                               Provider<FetchTrackById> sessionInteractorProvider,
                                                               Provider<PlaybackController> playerProvider,
                                                               Provider<SnapContextMenu> contextProvider,
                                                               Provider<AppPreferences> preferencesProvider,
                                                               Provider<SnapUploadManager> uploadStateProvider,
                                                               Provider<StorageFacade> storageProvider) {
        return new FeedMembersInjector(feedInteractorProvider, karaokeInteractorProvider, sessionInteractorProvider, playerProvider, contextProvider, preferencesProvider, uploadStateProvider, storageProvider);
    }

    @Override
    public void injectMembers(KaraokeSnapViewModel instance) {
        // Fails before any provider is touched, so a null target causes no provider side effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run top to bottom with one get() each; a provider that throws leaves the
        // earlier fields set and the later ones unchanged, so the model can be left half-injected.
        instance.getVideoThumbnailUseCase = feedInteractorProvider.get();
        instance.changeLikeStatusUseCase = karaokeInteractorProvider.get();
        instance.observeSnapUpdatesUseCase = sessionInteractorProvider.get();
        instance.karaokeMediaPlayer = playerProvider.get();
        // The context menu is fetched on every injection like every other dependency; each view
        // model gets its own SnapContextMenu only if that provider is unscoped.
        instance.bottomSheet = contextProvider.get();
        instance.prefs = preferencesProvider.get();
        instance.snapsQueue = uploadStateProvider.get();
        instance.fileManager = storageProvider.get();
    }
}
