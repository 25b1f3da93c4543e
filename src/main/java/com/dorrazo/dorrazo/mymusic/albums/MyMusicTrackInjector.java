/*
 * Fills the getAlbumsUseCase field of an AlbumsViewModel from a LoadLibraryTracksInteractor
 * provider that is held from construction, so the view model needs no constructor parameter for
 * it.
 */
package com.dorrazo.dorrazo.mymusic.albums;

import dagger.MembersInjector;
import com.brirario.domain.interactor.LoadLibraryTracksInteractor;
import javax.inject.Provider;

/**
 * Injects the single interactor used by AlbumsViewModel; create and the constructor do the
 * same thing.
 */
public final class MyMusicTrackInjector implements MembersInjector<AlbumsViewModel> {
    private final Provider<LoadLibraryTracksInteractor> loaderProvider;

    public MyMusicTrackInjector(Provider<LoadLibraryTracksInteractor> loaderProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails with a NullPointerException at the first injectMembers call.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<AlbumsViewModel> create(Provider<LoadLibraryTracksInteractor> loaderProvider) {
        return new MyMusicTrackInjector(loaderProvider);
    }

    @Override
    public void injectMembers(AlbumsViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getAlbumsUseCase = loaderProvider.get();
    }
}
