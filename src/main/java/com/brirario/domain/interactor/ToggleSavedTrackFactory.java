/*
 * Constructs ToggleSavedTrack objects with the same seven dependencies, in the same order, as
 * SyncSavedTracksFactory: a Scheduler, a SingleSupplier, a PlayerController, a DeviceInfo, an
 * AuthController, an AuthStore and AppPreferences. get() fetches each from its provider and calls
 * the constructor with the values in that sequence. The members injector then completes the
 * object. The static create method is the usual way to obtain the factory.
 */
package com.brirario.domain.interactor;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.player.playback.PlayerController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class ToggleSavedTrackFactory
    implements Factory<ToggleSavedTrack> {
  private final MembersInjector<ToggleSavedTrack> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  private final Provider<PlayerController> playerProvider;
  
  /**
   * entityProvider gives the DeviceInfo, which is fourth in the constructor call.
   */
  private final Provider<DeviceInfo> entityProvider;
  
  /**
   * authProvider and authRepositoryProvider are distinct: the first yields the AuthController, the
   * second the AuthStore.
   */
  private final Provider<AuthController> authProvider;
  
  private final Provider<AuthStore> authRepositoryProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  public ToggleSavedTrackFactory(MembersInjector<ToggleSavedTrack> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<PlayerController> playerProvider, Provider<DeviceInfo> entityProvider, Provider<AuthController> authProvider, Provider<AuthStore> authRepositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    // Asserts check every argument but only take effect with assertions enabled. With them off, a
    // null provider fails later at get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (playerProvider != null);
    this.playerProvider = playerProvider;
    assert (entityProvider != null);
    this.entityProvider = entityProvider;
    assert (authProvider != null);
    this.authProvider = authProvider;
    assert (authRepositoryProvider != null);
    this.authRepositoryProvider = authRepositoryProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public ToggleSavedTrack get()
  {
    // Each call builds a new ToggleSavedTrack and re-queries all seven providers.
    return MembersInjectors.injectMembers(this.membersInjector, new ToggleSavedTrack(this.schedulerProvider.get(), this.repositoryProvider.get(), this.playerProvider.get(), this.entityProvider.get(), this.authProvider.get(), this.authRepositoryProvider.get(), this.settingsProvider.get()));
  }
  
  /**
   * create forwards its arguments in constructor order.
   */
  public static Factory<ToggleSavedTrack> create(MembersInjector<ToggleSavedTrack> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<PlayerController> playerProvider, Provider<DeviceInfo> entityProvider, Provider<AuthController> authProvider, Provider<AuthStore> authRepositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    return new ToggleSavedTrackFactory(membersInjector, schedulerProvider, repositoryProvider, playerProvider, entityProvider, authProvider, authRepositoryProvider, settingsProvider);
  }
  
}
