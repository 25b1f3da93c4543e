/*
 * Wires a PlaylistItemViewModel with five collaborators: a Navigator as mainRouter, a PlaylistMenu
 * as playlistBottomSheet, an IsFavoriteStored as observeFollowUseCase, a CheckDownloadedSnaps as
 * playlistDownloadedStateUseCase and AppPreferences as preferences. The constructor keeps one
 * provider per field, create forwards to it, and injectMembers fills all five fields in order on
 * every call.
 */
package com.dorrazo.dorrazo.mymusic.playlist;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.CheckDownloadedSnaps;
import com.brirario.domain.interactor.IsFavoriteStored;
import javax.inject.Provider;

public final class PlaylistDetailInjector implements MembersInjector<PlaylistItemViewModel> {
    private final Provider<Navigator> appProvider;
    private final Provider<PlaylistMenu> routerProvider;
    private final Provider<IsFavoriteStored> loaderProvider;
    /**
     * Supplies the CheckDownloadedSnaps value for playlistDownloadedStateUseCase.
     */
    private final Provider<CheckDownloadedSnaps> connectivityProvider;
    private final Provider<AppPreferences> preferencesProvider;

    /**
     * All five parameters have different Provider type arguments, so a reordered call fails to
     * compile instead of crossing fields.
     */
    public PlaylistDetailInjector(Provider<Navigator> appProvider, Provider<PlaylistMenu> routerProvider, Provider<IsFavoriteStored> loaderProvider, Provider<CheckDownloadedSnaps> connectivityProvider, Provider<AppPreferences> preferencesProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<PlaylistItemViewModel> create(Provider<Navigator> appProvider, Provider<PlaylistMenu> routerProvider, Provider<IsFavoriteStored> loaderProvider, Provider<CheckDownloadedSnaps> connectivityProvider, Provider<AppPreferences> preferencesProvider) {
        return new PlaylistDetailInjector(appProvider, routerProvider, loaderProvider, connectivityProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(PlaylistItemViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled top to bottom. If any get() throws, the fields above it are already
        // replaced and the rest keep their old values.
        instance.mainRouter = appProvider.get();
        instance.playlistBottomSheet = routerProvider.get();
        instance.observeFollowUseCase = loaderProvider.get();
        instance.playlistDownloadedStateUseCase = connectivityProvider.get();
        // preferences is read on every injection, so each item view model gets whatever the
        // AppPreferences binding returns at that moment.
        instance.preferences = preferencesProvider.get();
    }
}
