/*
 * Wires an ArtistItemViewModel with an IsTrackSaved in artistFollowedUseCase and a
 * RealmTransactionInteractor in followArtistUseCase, read from two providers held from
 * construction.
 */
package com.dorrazo.dorrazo.mymusic.albums2;

import dagger.MembersInjector;
import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.RealmTransactionInteractor;
import javax.inject.Provider;

public final class MyMusicAlbumsInjector implements MembersInjector<ArtistItemViewModel> {
    /**
     * Supplies the IsTrackSaved value that goes into artistFollowedUseCase.
     */
    private final Provider<IsTrackSaved> loaderProvider;
    /**
     * Supplies the RealmTransactionInteractor that goes into followArtistUseCase.
     */
    private final Provider<RealmTransactionInteractor> albumLoaderProvider;

    public MyMusicAlbumsInjector(Provider<IsTrackSaved> loaderProvider, Provider<RealmTransactionInteractor> albumLoaderProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert albumLoaderProvider != null;
        this.albumLoaderProvider = albumLoaderProvider;
    }

    public static MembersInjector<ArtistItemViewModel> create(Provider<IsTrackSaved> loaderProvider, Provider<RealmTransactionInteractor> albumLoaderProvider) {
        return new MyMusicAlbumsInjector(loaderProvider, albumLoaderProvider);
    }

    @Override
    public void injectMembers(ArtistItemViewModel instance) {
        // A null target throws a NullPointerException with a fixed message, and no provider is
        // called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are replaced on every call, so injecting the same view model twice leaves it
        // with whatever the providers return the second time.
        instance.artistFollowedUseCase = loaderProvider.get();
        instance.followArtistUseCase = albumLoaderProvider.get();
    }
}
