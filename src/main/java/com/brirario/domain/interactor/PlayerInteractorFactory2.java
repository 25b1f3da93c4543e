/*
 * Yields a new KaraokePlayerUseCase on each get() call. Its constructor receives a ThreadExecutor,
 * a SingleSupplier and a PlaybackController fetched from providers, and the result then passes
 * through the members injector. Construction and injection happen in that order on every call, and
 * the factory stores nothing besides its four injected references.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.player.playback.PlaybackController;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlayerInteractorFactory2 implements Factory<KaraokePlayerUseCase> {
  private final MembersInjector<KaraokePlayerUseCase> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * Provides the PlaybackController handed to each use case; whether successive use cases share
   * one controller depends on that provider, not on this class.
   */
  private final Provider<PlaybackController> playerProvider;

  public PlayerInteractorFactory2(
      MembersInjector<KaraokePlayerUseCase> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<PlaybackController> playerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  @Override
  public KaraokePlayerUseCase get() {
    // The object returned is the one just constructed, after injection; no other instance is
    // substituted.
    return MembersInjectors.injectMembers(
        membersInjector,
        new KaraokePlayerUseCase(configProvider.get(), storeProvider.get(), playerProvider.get()));
  }

  public static Factory<KaraokePlayerUseCase> create(
      MembersInjector<KaraokePlayerUseCase> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<PlaybackController> playerProvider) {
    return new PlayerInteractorFactory2(membersInjector, configProvider, storeProvider, playerProvider);
  }
}
