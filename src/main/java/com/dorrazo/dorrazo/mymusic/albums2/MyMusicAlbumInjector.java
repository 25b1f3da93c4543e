/*
 * Gives an ArtistTabViewModel its LoadFollowedItemsInteractor as getArtistsUseCase and its
 * Navigator as mainRouter, both taken from providers stored at construction. The static create
 * method only forwards to the constructor, so both ways build the same injector.
 */
package com.dorrazo.dorrazo.mymusic.albums2;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.LoadFollowedItemsInteractor;
import javax.inject.Provider;

public final class MyMusicAlbumInjector implements MembersInjector<ArtistTabViewModel> {
    private final Provider<LoadFollowedItemsInteractor> loaderProvider;
    private final Provider<Navigator> appProvider;

    public MyMusicAlbumInjector(Provider<LoadFollowedItemsInteractor> loaderProvider, Provider<Navigator> appProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static MembersInjector<ArtistTabViewModel> create(Provider<LoadFollowedItemsInteractor> loaderProvider, Provider<Navigator> appProvider) {
        return new MyMusicAlbumInjector(loaderProvider, appProvider);
    }

    @Override
    public void injectMembers(ArtistTabViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether two view models share one interactor
        // depends on how the provider is bound.
        instance.getArtistsUseCase = loaderProvider.get();
        instance.mainRouter = appProvider.get();
    }
}
