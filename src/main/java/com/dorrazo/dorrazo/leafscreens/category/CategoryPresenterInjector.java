package com.dorrazo.dorrazo.leafscreens.category;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.GetCategoryScreen;
import com.brirario.domain.interactor.GetRadioWithSignInUseCase;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills nine fields of a CategoryLeafViewModel; provider field names differ from the target
 * fields, and the mapping is only in injectMembers.
 */
public final class CategoryPresenterInjector implements MembersInjector<CategoryLeafViewModel> {

    private final Provider<Navigator> appSession;
    private final Provider<GetCategoryScreen> playlistStore;
    private final Provider<GetRadioWithSignInUseCase> queueStore;
    private final Provider<RadioPlaybackManager> playerRepository;
    private final Provider<ErrorRelay> libraryInteractor;
    private final Provider<EventTracker> downloadManager;
    private final Provider<AuthStateUseCase> favoriteInteractor;
    private final Provider<NetworkStateObservable> dataRepository;
    private final Provider<AuthController> authenticator;

    public CategoryPresenterInjector(
            Provider<Navigator> appSession,
            Provider<GetCategoryScreen> playlistStore,
            Provider<GetRadioWithSignInUseCase> queueStore,
            Provider<RadioPlaybackManager> playerRepository,
            Provider<ErrorRelay> libraryInteractor,
            Provider<EventTracker> downloadManager,
            Provider<AuthStateUseCase> favoriteInteractor,
            Provider<NetworkStateObservable> dataRepository, Provider<AuthController> authenticator
    ) {
        // Null checks hold only when assertions are enabled.
        assert appSession != null;
        this.appSession = appSession;
        assert playlistStore != null;
        this.playlistStore = playlistStore;
        assert queueStore != null;
        this.queueStore = queueStore;
        assert playerRepository != null;
        this.playerRepository = playerRepository;
        assert libraryInteractor != null;
        this.libraryInteractor = libraryInteractor;
        assert downloadManager != null;
        this.downloadManager = downloadManager;
        assert favoriteInteractor != null;
        this.favoriteInteractor = favoriteInteractor;
        assert dataRepository != null;
        this.dataRepository = dataRepository;
        assert authenticator != null;
        this.authenticator = authenticator;
    }

    public static MembersInjector<CategoryLeafViewModel> create(
            Provider<Navigator> appSession,
            Provider<GetCategoryScreen> playlistStore,
            Provider<GetRadioWithSignInUseCase> queueStore,
            Provider<RadioPlaybackManager> playerRepository,
            Provider<ErrorRelay> libraryInteractor,
            Provider<EventTracker> downloadManager,
            Provider<AuthStateUseCase> favoriteInteractor,
            Provider<NetworkStateObservable> dataRepository, Provider<AuthController> authenticator) {
        // Argument order must follow the constructor exactly.
        return new CategoryPresenterInjector(appSession, playlistStore, queueStore, playerRepository, libraryInteractor,
                downloadManager, favoriteInteractor, dataRepository, authenticator);
    }

    @Override public void injectMembers(CategoryLeafViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Navigator binding fills the field named appComponent.
        instance.appComponent = appSession.get();
        instance.getCategoryLeafScreenUseCase = playlistStore.get();
        instance.getRadioTracksUseCase = queueStore.get();
        // The RadioPlaybackManager binding fills mediaController.
        instance.mediaController = playerRepository.get();
        instance.errorsObservable = libraryInteractor.get();
        // The EventTracker binding fills analyticsReporter.
        instance.analyticsReporter = downloadManager.get();
        instance.observeLogOutUseCase = favoriteInteractor.get();
        instance.networkStateObservable = dataRepository.get();
        // The AuthController binding fills authStateMachineManager.
        instance.authStateMachineManager = authenticator.get();
    }
}
