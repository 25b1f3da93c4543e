/*
 * Injects fields of DiscoverScreenFragment from providers held in final fields. The static
 * create() and the constructor only capture the providers. injectMembers fetches one value from
 * each provider per call.
 */
package com.dorrazo.dorrazo.historynav;

import com.dorrazo.dorrazo.player.PlayerSheetHelper;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.TabBarEventsObserver;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills five fields of DiscoverScreenFragment, each from its own provider, in the order below.
 */
public final class PlaylistMembersInjector implements
        MembersInjector<DiscoverScreenFragment> {
  /**
   * Supplies scrollPublisher. The provider field names do not follow the target fields, so the
   * pairing in injectMembers is the authoritative mapping.
   */
  private final Provider<ScrollPositionPublisher> interactorProvider;

  private final Provider<EventTracker> domainProvider;

  /**
   * MediaLibrary is used without an import, so it resolves within the historynav package. This
   * provider fills the mediaLibrary field.
   */
  private final Provider<MediaLibrary> settingsProvider;

  private final Provider<PlayerSheetHelper> playerProvider;

  /**
   * Feeds the tabSwitcher field with a TabBarEventsObserver.
   */
  private final Provider<TabBarEventsObserver> storeProvider;

  public PlaylistMembersInjector(Provider<ScrollPositionPublisher> interactorProvider, Provider<EventTracker> domainProvider, Provider<MediaLibrary> settingsProvider, Provider<PlayerSheetHelper> playerProvider, Provider<TabBarEventsObserver> storeProvider) {
    // The asserts only check when assertions are enabled. Without them, a null provider is kept
    // and fails at its get() during injection.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<DiscoverScreenFragment> create(Provider<ScrollPositionPublisher> interactorProvider, Provider<EventTracker> domainProvider, Provider<MediaLibrary> settingsProvider, Provider<PlayerSheetHelper> playerProvider, Provider<TabBarEventsObserver> storeProvider) {
    // Passes its arguments straight to the constructor in the same order.
    return new PlaylistMembersInjector(interactorProvider, domainProvider, settingsProvider, playerProvider, storeProvider);}

  @Override
  public void injectMembers(DiscoverScreenFragment instance) {
    // Throws before any provider is queried, so a null target causes no get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line calls its provider's get() afresh, so repeated injection replaces earlier values.
    instance.scrollPublisher = interactorProvider.get();
    instance.eventTracker = domainProvider.get();
    instance.mediaLibrary = settingsProvider.get();
    instance.playerSheetHelper = playerProvider.get();
    // Set last, so it stays unassigned if any earlier get() throws.
    instance.tabSwitcher = storeProvider.get();
  }

  
}
