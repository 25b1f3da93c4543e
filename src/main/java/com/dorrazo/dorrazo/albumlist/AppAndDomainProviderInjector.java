package com.dorrazo.dorrazo.albumlist;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects two fields into AlbumExposedViewModel: router from the Navigator provider and
 * setPlaylist from the PlayPlaylist provider.
 */
public final class AppAndDomainProviderInjector implements MembersInjector<AlbumExposedViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<PlayPlaylist> domainProvider;

  public AppAndDomainProviderInjector(Provider<Navigator> appProvider,
      Provider<PlayPlaylist> domainProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<AlbumExposedViewModel> create(Provider<Navigator> appProvider,
      Provider<PlayPlaylist> domainProvider) {
    return new AppAndDomainProviderInjector(appProvider, domainProvider);
  }

  @Override
  public void injectMembers(AlbumExposedViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order; if the first get() throws, setPlaylist is left unset.
    instance.router = appProvider.get();
    // Each call takes a fresh get(), so the instance receives whatever scope the PlayPlaylist
    // binding gives, not a value cached here.
    instance.setPlaylist = domainProvider.get();
  }

}
