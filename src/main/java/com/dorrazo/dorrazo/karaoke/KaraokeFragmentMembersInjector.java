/*
 * Fills six fields of a KaraokeViewModel from providers. The constructor or create() records the
 * providers, and injectMembers checks the target for null, then calls each provider's get() once
 * and assigns the results in the order below. If a get() throws, the remaining fields keep their
 * prior values.
 */
package com.dorrazo.dorrazo.karaoke;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.KaraokePlayerUseCase;
import com.brirario.domain.interactor.EnqueueSnapDownload;
import com.brirario.domain.player.playback.PlaybackController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KaraokeFragmentMembersInjector implements
        MembersInjector<KaraokeViewModel> {
  /**
   * Supplies karaokePlayerUseCase. The other providers map to snapDownloadUseCase,
   * playbackController, preferences, router and analyticsReporter, in that order.
   */
  private final Provider<KaraokePlayerUseCase> karaokePlayerProvider;

  private final Provider<EnqueueSnapDownload> snapProvider;

  private final Provider<PlaybackController> playbackProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<KaraokeRouter> routerProvider;

  private final Provider<EventTracker> analyticsProvider;

  /**
   * Each parameter type is distinct, so argument order mistakes show up as compile errors.
   */
  public KaraokeFragmentMembersInjector(Provider<KaraokePlayerUseCase> karaokePlayerProvider, Provider<EnqueueSnapDownload> snapProvider, Provider<PlaybackController> playbackProvider, Provider<AppPreferences> preferencesProvider, Provider<KaraokeRouter> routerProvider, Provider<EventTracker> analyticsProvider) {
    // The asserts apply only with assertions enabled. Otherwise null providers pass and fail at
    // get() during injection.
    assert karaokePlayerProvider != null;
    this.karaokePlayerProvider = karaokePlayerProvider;
    assert snapProvider != null;
    this.snapProvider = snapProvider;
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<KaraokeViewModel> create(Provider<KaraokePlayerUseCase> karaokePlayerProvider, Provider<EnqueueSnapDownload> snapProvider, Provider<PlaybackController> playbackProvider, Provider<AppPreferences> preferencesProvider, Provider<KaraokeRouter> routerProvider, Provider<EventTracker> analyticsProvider) {
    // Same arguments, same order, handed to the constructor.
    return new KaraokeFragmentMembersInjector(karaokePlayerProvider, snapProvider, playbackProvider, preferencesProvider, routerProvider, analyticsProvider);}

  @Override
  public void injectMembers(KaraokeViewModel instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs for every field on every call, so injecting the same view model again
    // replaces all six values.
    instance.karaokePlayerUseCase = karaokePlayerProvider.get();
    instance.snapDownloadUseCase = snapProvider.get();
    instance.playbackController = playbackProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.router = routerProvider.get();
    // The EventTracker is stored in analyticsReporter and assigned last.
    instance.analyticsReporter = analyticsProvider.get();
  }

  
}
