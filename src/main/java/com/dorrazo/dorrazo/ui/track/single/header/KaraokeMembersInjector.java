/*
 * Sets three fields of a SingleTrackHeaderViewModel from providers. The constructor or create()
 * only stores the providers. injectMembers checks the target for null, then assigns the Navigator,
 * the PlayPlaylist and the PressSnapKaraokeObservable in that order, calling each provider's get()
 * once per injection.
 */
package com.dorrazo.dorrazo.ui.track.single.header;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KaraokeMembersInjector implements
        MembersInjector<SingleTrackHeaderViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<PlayPlaylist> interactorProvider;

  private final Provider<PressSnapKaraokeObservable> karaokeProvider;

  /**
   * The three Provider types are different, so swapped arguments fail to compile.
   */
  public KaraokeMembersInjector(Provider<Navigator> appProvider, Provider<PlayPlaylist> interactorProvider, Provider<PressSnapKaraokeObservable> karaokeProvider) {
    // The asserts only run with assertions enabled. Otherwise a null provider is stored and fails
    // at get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert karaokeProvider != null;
    this.karaokeProvider = karaokeProvider;
  }

  public static MembersInjector<SingleTrackHeaderViewModel> create(Provider<Navigator> appProvider, Provider<PlayPlaylist> interactorProvider, Provider<PressSnapKaraokeObservable> karaokeProvider) {
    return new KaraokeMembersInjector(appProvider, interactorProvider, karaokeProvider);}

  @Override
  public void injectMembers(SingleTrackHeaderViewModel instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Navigator is stored in mainRouter, and the PlayPlaylist is stored in setPlaylistUseCase
    // on the next line.
    instance.mainRouter = appProvider.get();
    instance.setPlaylistUseCase = interactorProvider.get();
    instance.pressSnapKaraokeObservable = karaokeProvider.get();
  }
}
