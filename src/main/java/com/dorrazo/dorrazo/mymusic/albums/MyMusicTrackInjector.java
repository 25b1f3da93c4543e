package com.dorrazo.dorrazo.mymusic.albums;

import dagger.MembersInjector;
import com.brirario.domain.interactor.LoadLibraryTracksInteractor;
import javax.inject.Provider;

/**
 * Injects the single interactor used by AlbumsListViewModel; create and the constructor do the
 * same thing.
 */
public final class MyMusicTrackInjector implements MembersInjector<AlbumsListViewModel> {
    private final Provider<LoadLibraryTracksInteractor> loaderProvider;

    public MyMusicTrackInjector(Provider<LoadLibraryTracksInteractor> loaderProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<AlbumsListViewModel> create(Provider<LoadLibraryTracksInteractor> loaderProvider) {
        return new MyMusicTrackInjector(loaderProvider);
    }

    @Override
    public void injectMembers(AlbumsListViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value comes from get() on every call, so injecting twice may replace the field with
        // a different instance unless the binding is scoped.
        instance.albumsUseCase = loaderProvider.get();
    }
}
