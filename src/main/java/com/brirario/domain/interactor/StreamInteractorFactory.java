/*
 * Supplies RealmPlayerInteractor instances to Dagger. The static create captures a members
 * injector and providers for two Schedulers, a PlaybackController and AppPreferences. Each
 * create() reads all four providers once and builds the interactor. It returns the interactor
 * after the injector has filled its injected members.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.player.playback.PlaybackController;

import rx.Scheduler;

/**
 * Holds two Scheduler suppliers; since they share a type, swapping them would still compile.
 */
public final class StreamInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<RealmPlayerInteractor> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  /**
   * Kept as a separate field of the same type as scheduler; only its position in the constructor
   * and in create() tells the two apart.
   */
  private final javax.inject.Provider<Scheduler> ioScheduler;
  private final javax.inject.Provider<PlaybackController> player;
  private final javax.inject.Provider<AppPreferences> preferences;

  public StreamInteractorFactory(dagger.MembersInjector<RealmPlayerInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<Scheduler> ioScheduler,
      javax.inject.Provider<PlaybackController> player, javax.inject.Provider<AppPreferences> preferences) {
    // Each assert runs only when assertions are enabled; otherwise null providers are stored and
    // fail later in create().
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert ioScheduler != null;
    this.ioScheduler = ioScheduler;
    assert player != null;
    this.player = player;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * The first Scheduler must go first and ioScheduler second, because RealmPlayerInteractor takes both
   * by position.
   */
  public RealmPlayerInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new RealmPlayerInteractor(
            scheduler.get(), ioScheduler.get(), player.get(), preferences.get()));
  }

  /**
   * The parameter order is passed straight through to the constructor, so scheduler and
   * ioScheduler keep the positions the caller gave them.
   */
  public static dagger.internal.Factory<RealmPlayerInteractor> create(dagger.MembersInjector<RealmPlayerInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<Scheduler> ioScheduler,
      javax.inject.Provider<PlaybackController> player, javax.inject.Provider<AppPreferences> preferences) {
    return new StreamInteractorFactory(injector, scheduler, ioScheduler, player, preferences);
  }
}
