/*
 * Equips a TrackItemViewModel with four collaborators: a TrackContextMenu2 as bottomSheet, an
 * ObserveDownloadStatusUseCase as downloadStatusUseCase, a DeleteFromDownloadListUseCase as
 * cancelDownloadUseCase and an ObserveNetworkConnected as observeInternetAvailabilityUseCase. The
 * providers are fixed at construction, either directly or through create. On every call,
 * injectMembers pulls one value from each provider.
 */
package com.dorrazo.dorrazo.mymusic.artists;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase;
import com.brirario.domain.interactor.download.ObserveDownloadStatusUseCase;
import javax.inject.Provider;

public final class MyMusicArtistsInjector implements MembersInjector<TrackItemViewModel> {
    private final Provider<TrackContextMenu2> navigatorProvider;
    private final Provider<ObserveDownloadStatusUseCase> trackCacheProvider;
    private final Provider<DeleteFromDownloadListUseCase> albumCacheProvider;
    private final Provider<ObserveNetworkConnected> artistListLoaderProvider;

    /**
     * Each of the four parameters has a different Provider type argument, so swapping two
     * arguments here or in create is a compile error rather than a silent miswiring.
     */
    public MyMusicArtistsInjector(Provider<TrackContextMenu2> navigatorProvider, Provider<ObserveDownloadStatusUseCase> trackCacheProvider, Provider<DeleteFromDownloadListUseCase> albumCacheProvider, Provider<ObserveNetworkConnected> artistListLoaderProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert trackCacheProvider != null;
        this.trackCacheProvider = trackCacheProvider;
        assert albumCacheProvider != null;
        this.albumCacheProvider = albumCacheProvider;
        assert artistListLoaderProvider != null;
        this.artistListLoaderProvider = artistListLoaderProvider;
    }

    public static MembersInjector<TrackItemViewModel> create(Provider<TrackContextMenu2> navigatorProvider, Provider<ObserveDownloadStatusUseCase> trackCacheProvider, Provider<DeleteFromDownloadListUseCase> albumCacheProvider, Provider<ObserveNetworkConnected> artistListLoaderProvider) {
        return new MyMusicArtistsInjector(navigatorProvider, trackCacheProvider, albumCacheProvider, artistListLoaderProvider);
    }

    @Override
    public void injectMembers(TrackItemViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run top to bottom. If one provider throws, the fields set before it stay set
        // and the rest keep their previous values.
        instance.bottomSheet = navigatorProvider.get();
        instance.downloadStatusUseCase = trackCacheProvider.get();
        instance.cancelDownloadUseCase = albumCacheProvider.get();
        // Read last, so the network observer is fetched only after the menu and both download
        // collaborators have been obtained.
        instance.observeInternetAvailabilityUseCase = artistListLoaderProvider.get();
    }
}
