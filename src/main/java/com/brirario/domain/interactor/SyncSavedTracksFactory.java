/*
 * Assembles SyncSavedTracks from seven dependencies: a Scheduler, a SingleSupplier, a
 * PlayerController, a DeviceInfo, an AuthController, an AuthStore and AppPreferences. get()
 * resolves each provider in that sequence, passes the values by position to the constructor, and
 * then runs the members injector. The argument list matches ToggleSavedTrackFactory's exactly.
 * LikedKaraokeSyncFactory places AuthController before DeviceInfo and has no PlayerController.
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

public final class SyncSavedTracksFactory
    implements Factory<SyncSavedTracks> {
  private final MembersInjector<SyncSavedTracks> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  /**
   * playerProvider supplies the PlayerController, which is the third constructor argument.
   */
  private final Provider<PlayerController> playerProvider;
  
  /**
   * entityProvider supplies the DeviceInfo, which comes before the AuthController in the
   * constructor call.
   */
  private final Provider<DeviceInfo> entityProvider;
  
  private final Provider<AuthController> authProvider;
  
  /**
   * The AuthStore comes from this provider, separate from the AuthController in authProvider.
   */
  private final Provider<AuthStore> authRepositoryProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  public SyncSavedTracksFactory(MembersInjector<SyncSavedTracks> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<PlayerController> playerProvider, Provider<DeviceInfo> entityProvider, Provider<AuthController> authProvider, Provider<AuthStore> authRepositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    // Eight asserts run here, each only when assertions are enabled.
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
  public SyncSavedTracks get()
  {
    // Provider calls are made on every get() in left-to-right order, so the new object receives
    // whatever each provider returns at that moment.
    return MembersInjectors.injectMembers(this.membersInjector, new SyncSavedTracks(this.schedulerProvider.get(), this.repositoryProvider.get(), this.playerProvider.get(), this.entityProvider.get(), this.authProvider.get(), this.authRepositoryProvider.get(), this.settingsProvider.get()));
  }
  
  /**
   * Arguments are forwarded unchanged to the constructor in the same order.
   */
  public static Factory<SyncSavedTracks> create(MembersInjector<SyncSavedTracks> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<PlayerController> playerProvider, Provider<DeviceInfo> entityProvider, Provider<AuthController> authProvider, Provider<AuthStore> authRepositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    return new SyncSavedTracksFactory(membersInjector, schedulerProvider, repositoryProvider, playerProvider, entityProvider, authProvider, authRepositoryProvider, settingsProvider);
  }
  
}
