/*
 * Injects a CustomPlaylistDetailPresenter with a LoadSnap as loadSnapUseCase and an
 * AddTrackToPlaylist as addTrackToPlaylistUseCase, both taken from providers the constructor
 * keeps.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom;

import dagger.MembersInjector;
import com.brirario.domain.interactor.AddTrackToPlaylist;
import com.brirario.domain.interactor.LoadSnap;
import javax.inject.Provider;

public final class CustomPlaylistDetailInjector implements MembersInjector<CustomPlaylistDetailPresenter> {
    /**
     * Supplies the LoadSnap for loadSnapUseCase.
     */
    private final Provider<LoadSnap> removerProvider;
    private final Provider<AddTrackToPlaylist> repositoryProvider;

    public CustomPlaylistDetailInjector(Provider<LoadSnap> removerProvider, Provider<AddTrackToPlaylist> repositoryProvider) {
        assert removerProvider != null;
        this.removerProvider = removerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CustomPlaylistDetailPresenter> create(Provider<LoadSnap> removerProvider, Provider<AddTrackToPlaylist> repositoryProvider) {
        return new CustomPlaylistDetailInjector(removerProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(CustomPlaylistDetailPresenter instance) {
        // Rejects a null presenter with a NullPointerException before calling either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
		}
        instance.loadSnapUseCase = removerProvider.get();
        // Runs after loadSnapUseCase is set, so a provider that throws here leaves the presenter
        // half injected.
        instance.addTrackToPlaylistUseCase = repositoryProvider.get();
    }
}
