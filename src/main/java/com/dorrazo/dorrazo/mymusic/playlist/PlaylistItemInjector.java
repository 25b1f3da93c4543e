/*
 * Injects a PlaylistsViewModel with a GetFollowedPlaylistsUseCase as getPlaylistsUseCase and
 * AppPreferences as preferences. Both come from providers stored by the constructor, or by create,
 * which only forwards to it.
 */
package com.dorrazo.dorrazo.mymusic.playlist;

import dagger.MembersInjector;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.GetFollowedPlaylistsUseCase;
import javax.inject.Provider;

public final class PlaylistItemInjector implements MembersInjector<PlaylistsViewModel> {
    private final Provider<GetFollowedPlaylistsUseCase> loaderProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public PlaylistItemInjector(Provider<GetFollowedPlaylistsUseCase> loaderProvider, Provider<AppPreferences> preferencesProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<PlaylistsViewModel> create(Provider<GetFollowedPlaylistsUseCase> loaderProvider, Provider<AppPreferences> preferencesProvider) {
        return new PlaylistItemInjector(loaderProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(PlaylistsViewModel instance) {
        // A null target fails with a NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getPlaylistsUseCase = loaderProvider.get();
        // Set after getPlaylistsUseCase, so if the first provider throws, preferences keeps its
        // previous value.
        instance.preferences = preferencesProvider.get();
    }
}
