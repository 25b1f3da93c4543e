/*
 * Gives a CustomPlaylistPresenter its SaveSnap as saveSnapUseCase, from a provider stored once and
 * queried on each injectMembers call.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom;

import dagger.MembersInjector;
import com.brirario.domain.interactor.SaveSnap;
import javax.inject.Provider;

public final class CustomPlaylistInjector implements MembersInjector<CustomPlaylistPresenter> {
    private final Provider<SaveSnap> creatorProvider;

    public CustomPlaylistInjector(Provider<SaveSnap> creatorProvider) {
        // Checked only with assertions enabled. Otherwise a null provider fails at injection time.
        assert creatorProvider != null;
        this.creatorProvider = creatorProvider;
    }

    public static MembersInjector<CustomPlaylistPresenter> create(Provider<SaveSnap> creatorProvider) {
        return new CustomPlaylistInjector(creatorProvider);
    }

    @Override
    public void injectMembers(CustomPlaylistPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Replaced on every call, so injecting twice swaps in a second value from the provider.
        instance.saveSnapUseCase = creatorProvider.get();
    }
}
