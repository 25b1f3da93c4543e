/*
 * Wires a CustomPlaylistItemViewModel with a StaleItemsInteractor as staleItemsUseCase and an
 * AddTrackToPlaylist as addTrackToPlaylistUseCase. The constructor stores both providers, create
 * forwards to it, and injectMembers reads each provider once per call.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom;

import dagger.MembersInjector;
import com.brirario.domain.interactor.AddTrackToPlaylist;
import com.brirario.domain.interactor.StaleItemsInteractor;
import javax.inject.Provider;

public final class CustomPlaylistItemInjector implements MembersInjector<CustomPlaylistItemViewModel> {
    private final Provider<StaleItemsInteractor> itemLoaderProvider;
    private final Provider<AddTrackToPlaylist> repositoryProvider;

    /**
     * The two parameters have different Provider type arguments, so passing them in the wrong
     * order does not compile.
     */
    public CustomPlaylistItemInjector(Provider<StaleItemsInteractor> itemLoaderProvider, Provider<AddTrackToPlaylist> repositoryProvider) {
        assert itemLoaderProvider != null;
        this.itemLoaderProvider = itemLoaderProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CustomPlaylistItemViewModel> create(Provider<StaleItemsInteractor> itemLoaderProvider, Provider<AddTrackToPlaylist> repositoryProvider) {
        return new CustomPlaylistItemInjector(itemLoaderProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(CustomPlaylistItemViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Set first. If this provider throws, addTrackToPlaylistUseCase is left as it was.
        instance.staleItemsUseCase = itemLoaderProvider.get();
        instance.addTrackToPlaylistUseCase = repositoryProvider.get();
    }
}
