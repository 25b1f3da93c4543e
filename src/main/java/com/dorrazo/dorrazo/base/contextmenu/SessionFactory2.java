/*
 * Builds a SnapContextMenu in two steps. First its constructor receives a Navigator,
 * SnapUploadManager, ShareSnapUseCase and PressSnapKaraokeObservable, each drawn from its own
 * provider. Then the new object goes through the members injector xProvider before it is returned.
 * The five dependencies are fixed when the factory is created, directly or through create, and
 * every call to get repeats both steps to produce a new menu object.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable;
import com.dorrazo.dorrazo.karaoke.share.ShareSnapUseCase;
import com.brirario.domain.player.service.SnapUploadManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SessionFactory2 implements Factory<SnapContextMenu> {
  /**
   * Applied to each menu right after construction, so field injection always follows constructor
   * injection.
   */
  private final MembersInjector<SnapContextMenu> xProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<SnapUploadManager> repositoryProvider;

  private final Provider<ShareSnapUseCase> shareProvider;

  private final Provider<PressSnapKaraokeObservable> karaokeProvider;

  public SessionFactory2(
          MembersInjector<SnapContextMenu> xProvider,
          Provider<Navigator> appProvider,
          Provider<SnapUploadManager> repositoryProvider,
          Provider<ShareSnapUseCase> shareProvider,
          Provider<PressSnapKaraokeObservable> karaokeProvider) {
    assert xProvider != null;
    this.xProvider = xProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert shareProvider != null;
    this.shareProvider = shareProvider;
    assert karaokeProvider != null;
    this.karaokeProvider = karaokeProvider;
  }

  @Override
  public SnapContextMenu get() {
    // Arguments are evaluated left to right, so appProvider is asked first and karaokeProvider
    // last. The injector call receives the finished object and returns it as the result of get.
    return MembersInjectors.injectMembers(
            xProvider,
            new SnapContextMenu(
                    appProvider.get(),
                    repositoryProvider.get(),
                    shareProvider.get(),
                    karaokeProvider.get()
            )
    );
  }

  public static Factory<SnapContextMenu> create(
          MembersInjector<SnapContextMenu> xProvider,
          Provider<Navigator> appProvider,
          Provider<SnapUploadManager> repositoryProvider,
          Provider<ShareSnapUseCase> shareProvider,
          Provider<PressSnapKaraokeObservable> karaokeProvider) {
    return new SessionFactory2(
            xProvider,
            appProvider,
            repositoryProvider,
            shareProvider,
            karaokeProvider
    );
  }
}
