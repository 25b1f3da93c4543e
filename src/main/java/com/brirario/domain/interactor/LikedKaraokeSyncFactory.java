/*
 * Assembles LikedKaraokeSync from six dependencies: a Scheduler, a SingleSupplier, an
 * AuthController, a DeviceInfo, AppPreferences and an AuthStore. get() resolves each provider in
 * that sequence and calls the constructor with the values in the same positions. It then hands the
 * object to the members injector. AuthController comes before DeviceInfo here, while
 * SyncSavedTracksFactory passes DeviceInfo first, so their argument lists cannot be copied between
 * them.
 */
package com.brirario.domain.interactor;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class LikedKaraokeSyncFactory
    implements Factory<LikedKaraokeSync> {
  private final MembersInjector<LikedKaraokeSync> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  /**
   * authProvider supplies the AuthController. The AuthStore comes from authRepositoryProvider,
   * which is a separate provider.
   */
  private final Provider<AuthController> authProvider;
  
  /**
   * entityProvider gives the DeviceInfo passed as the fourth constructor argument.
   */
  private final Provider<DeviceInfo> entityProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  private final Provider<AuthStore> authRepositoryProvider;
  
  public LikedKaraokeSyncFactory(MembersInjector<LikedKaraokeSync> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<AuthController> authProvider, Provider<DeviceInfo> entityProvider, Provider<AppPreferences> settingsProvider, Provider<AuthStore> authRepositoryProvider)
  {
    // Seven asserts guard the arguments, but only when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (authProvider != null);
    this.authProvider = authProvider;
    assert (entityProvider != null);
    this.entityProvider = entityProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
    assert (authRepositoryProvider != null);
    this.authRepositoryProvider = authRepositoryProvider;
  }
  
  @Override
  public LikedKaraokeSync get()
  {
    // Each call re-queries all six providers, so the new object gets whatever instances those
    // providers currently return.
    return MembersInjectors.injectMembers(this.membersInjector, new LikedKaraokeSync(this.schedulerProvider.get(), this.repositoryProvider.get(), this.authProvider.get(), this.entityProvider.get(), this.settingsProvider.get(), this.authRepositoryProvider.get()));
  }
  
  /**
   * create forwards its arguments in the same order as the constructor, so callers must supply
   * them in this sequence.
   */
  public static Factory<LikedKaraokeSync> create(MembersInjector<LikedKaraokeSync> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<AuthController> authProvider, Provider<DeviceInfo> entityProvider, Provider<AppPreferences> settingsProvider, Provider<AuthStore> authRepositoryProvider)
  {
    return new LikedKaraokeSyncFactory(membersInjector, schedulerProvider, repositoryProvider, authProvider, entityProvider, settingsProvider, authRepositoryProvider);
  }
  
}
