package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.player.playback.PlaybackController;

import rx.h_2;

/**
 * Holds two h_2 suppliers; since they share a type, swapping them would still compile.
 */
public final class StreamInteractorFactory implements a.a.b_2 {
  private final a.a.a_2<RealmPlayerInteractor> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<h_2> ioScheduler;
  private final javax.a.a_2<PlaybackController> player;
  private final javax.a.a_2<AppPreferences> preferences;

  public StreamInteractorFactory(a.a.a_2<RealmPlayerInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<h_2> ioScheduler,
      javax.a.a_2<PlaybackController> player, javax.a.a_2<AppPreferences> preferences) {
    // Assertions guard against null only when enabled.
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
  public Object b() {
    return create();
  }

  /**
   * The first h_2 must go first and ioScheduler second, because RealmPlayerInteractor takes both
   * by position.
   */
  public RealmPlayerInteractor create() {
    return a.a.c_2.a(
        injector,
        new RealmPlayerInteractor(
            scheduler.b(), ioScheduler.b(), player.b(), preferences.b()));
  }

  public static a.a.b_2<RealmPlayerInteractor> create(a.a.a_2<RealmPlayerInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<h_2> ioScheduler,
      javax.a.a_2<PlaybackController> player, javax.a.a_2<AppPreferences> preferences) {
    return new StreamInteractorFactory(injector, scheduler, ioScheduler, player, preferences);
  }
}
