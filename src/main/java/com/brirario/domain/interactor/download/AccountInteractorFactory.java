/*
 * Produces RemoveDownloadTrackUseCase objects. The constructor stores a members injector and six
 * providers. Each get() asks every provider for a value, builds the use case with those values and
 * then applies member injection. Its first constructor argument comes from an rx Scheduler
 * provider, not a ThreadExecutor. Nothing is cached, so every call returns a new use case.
 */
package com.brirario.domain.interactor.download;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class AccountInteractorFactory implements Factory<RemoveDownloadTrackUseCase> {
  private final MembersInjector<RemoveDownloadTrackUseCase> membersInjector;

  /**
   * Supplies the rx Scheduler handed to the use case as its first constructor argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<AuthStore> authStoreProvider;

  /**
   * The null checks run only with assertions enabled. Without them a null provider is stored
   * silently and fails with a NullPointerException on the first get().
   */
  public AccountInteractorFactory(
      MembersInjector<RemoveDownloadTrackUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authControllerProvider != null;
    this.authControllerProvider = authControllerProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  @Override 
  public RemoveDownloadTrackUseCase get() {  
    return newInstance();
  }

  /**
   * Providers are read as scheduler, post-execution, player, device info, auth controller, auth
   * store. LibraryInteractorFactory passes auth controller before device info, so each factory
   * follows its own target's parameter order. The object returned is the one injectMembers has
   * just filled.
   */
  public RemoveDownloadTrackUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new RemoveDownloadTrackUseCase(schedulerProvider.get(), postExecutionThreadProvider.get(), playerProvider.get(), deviceInfoProvider.get(), authControllerProvider.get(), authStoreProvider.get()));
  }

  /**
   * Same as calling the constructor, with the same parameter order, and it returns a new factory
   * on each call.
   */
  public static Factory<RemoveDownloadTrackUseCase> create(
      MembersInjector<RemoveDownloadTrackUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {  
    return new AccountInteractorFactory(membersInjector, schedulerProvider, postExecutionThreadProvider, playerProvider, deviceInfoProvider, authControllerProvider, authStoreProvider);
  }
}
