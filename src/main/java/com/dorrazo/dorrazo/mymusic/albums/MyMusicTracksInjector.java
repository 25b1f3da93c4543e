/*
 * Sets three fields of an AlbumViewModel from three providers held from construction: the
 * navigator, the context menu presenter and the downloaded-track counter. injectMembers is the
 * only place the providers are read. It calls get() once per field on every call, so injecting the
 * same instance again replaces all three fields.
 */
package com.dorrazo.dorrazo.mymusic.albums;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter;
import com.brirario.domain.interactor.CountDownloadedTracksInteractor;
import javax.inject.Provider;

public final class MyMusicTracksInjector implements MembersInjector<AlbumViewModel> {
    private final Provider<Navigator> appProvider;
    private final Provider<ContextMenuPresenter> baseProvider;
    private final Provider<CountDownloadedTracksInteractor> loaderProvider;

    public MyMusicTracksInjector(Provider<Navigator> appProvider, Provider<ContextMenuPresenter> baseProvider, Provider<CountDownloadedTracksInteractor> loaderProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<AlbumViewModel> create(Provider<Navigator> appProvider, Provider<ContextMenuPresenter> baseProvider, Provider<CountDownloadedTracksInteractor> loaderProvider) {
        return new MyMusicTracksInjector(appProvider, baseProvider, loaderProvider);
    }

    @Override
    public void injectMembers(AlbumViewModel instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order. If a provider throws, the fields above it are already
        // assigned and the fields below keep their old values.
        instance.mainRouter = appProvider.get();
        instance.albumBottomSheet = baseProvider.get();
        instance.albumDownloadedUseCase = loaderProvider.get();
    }
}
