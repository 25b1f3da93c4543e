/*
 * Fills the presenter's two dependency fields after the presenter already exists. injectMembers
 * takes one value from each stored Provider at the moment it runs, not when the injector is built.
 */
package com.dorrazo.dorrazo.album.tracks;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets setPlaylistCase and router on an AlbumTracksPresenter. The PlayPlaylist provider comes before
 * the Navigator provider in both the constructor and create().
 */
public final class QueueItemMembersInjector
    implements MembersInjector<AlbumTracksPresenter> {
  private final Provider<PlayPlaylist> interactorProvider;

  private final Provider<Navigator> appProvider;

  public QueueItemMembersInjector(
      Provider<PlayPlaylist> interactorProvider, Provider<Navigator> appProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AlbumTracksPresenter> create(
      Provider<PlayPlaylist> interactorProvider, Provider<Navigator> appProvider) {
    return new QueueItemMembersInjector(interactorProvider, appProvider);
  }

  @Override
  public void injectMembers(AlbumTracksPresenter instance) {
    // A null target fails here, before either provider is asked for a value, so a bad call leaves
    // both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injectMembers call, so each presenter receives whatever the provider
    // yields at that time. If this get() throws, router is never assigned.
    instance.setPlaylistCase = interactorProvider.get();
    instance.router = appProvider.get();
  }
}
