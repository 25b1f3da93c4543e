/*
 * Supplies PlayerStateUseCase built from two Schedulers, a PlayerController and AppPreferences.
 * get() takes a value from each provider, calls the constructor with them, and then applies the
 * members injector. The two schedulers share a type, so only argument position tells them apart,
 * from create through the constructor to get().
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.player.playback.PlayerController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlayerStateUseCaseFactory
    implements Factory<PlayerStateUseCase> {
  private final MembersInjector<PlayerStateUseCase> membersInjector;
  
  /**
   * This provider is delivered as the first constructor argument of PlayerStateUseCase.
   */
  private final Provider<Scheduler> schedulerProvider;
  
  /**
   * This provider is delivered as the second constructor argument. It has the same type as
   * schedulerProvider, so the compiler cannot catch a mix-up.
   */
  private final Provider<Scheduler> subscriberSchedulerProvider;
  
  private final Provider<PlayerController> playerProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  public PlayerStateUseCaseFactory(MembersInjector<PlayerStateUseCase> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> subscriberSchedulerProvider, Provider<PlayerController> playerProvider, Provider<AppPreferences> settingsProvider)
  {
    // Asserts guard against nulls only when the JVM runs with assertions on.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (subscriberSchedulerProvider != null);
    this.subscriberSchedulerProvider = subscriberSchedulerProvider;
    assert (playerProvider != null);
    this.playerProvider = playerProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public PlayerStateUseCase get()
  {
    // schedulerProvider must come before subscriberSchedulerProvider. Both are Scheduler, so swapping
    // them still compiles but passes each scheduler into the other's slot.
    return MembersInjectors.injectMembers(this.membersInjector, new PlayerStateUseCase(this.schedulerProvider.get(), this.subscriberSchedulerProvider.get(), this.playerProvider.get(), this.settingsProvider.get()));
  }
  
  /**
   * The two Scheduler parameters are stored in the order given, so callers must pass
   * schedulerProvider first and subscriberSchedulerProvider second.
   */
  public static Factory<PlayerStateUseCase> create(MembersInjector<PlayerStateUseCase> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> subscriberSchedulerProvider, Provider<PlayerController> playerProvider, Provider<AppPreferences> settingsProvider)
  {
    return new PlayerStateUseCaseFactory(membersInjector, schedulerProvider, subscriberSchedulerProvider, playerProvider, settingsProvider);
  }
  
}
