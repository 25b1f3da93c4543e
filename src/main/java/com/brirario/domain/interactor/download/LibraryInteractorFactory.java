/*
 * Produces UpdateDownloadListUseCase objects from a members injector and six providers. Each get()
 * resolves the scheduler, post-execution value, player, auth controller, device info and auth
 * store, passes them to the use case's constructor in that order, and then runs member injection.
 * No instance is kept, so every call builds a separate use case.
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

public final class LibraryInteractorFactory implements Factory<UpdateDownloadListUseCase> {
  private final MembersInjector<UpdateDownloadListUseCase> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * Its value is passed fourth, ahead of device info, which is the reverse of the order
   * AccountInteractorFactory uses for the same two types.
   */
  private final Provider<AuthController> authControllerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AuthStore> authStoreProvider;

  /**
   * Captures providers without calling them. With assertions disabled a null provider is accepted
   * here and surfaces as a NullPointerException on the first get().
   */
  public LibraryInteractorFactory(MembersInjector<UpdateDownloadListUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthStore> authStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert authControllerProvider != null;
    this.authControllerProvider = authControllerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  @Override 
  public UpdateDownloadListUseCase get() {  
    return newInstance();
  }

  /**
   * Each call asks all six providers in argument order and constructs the use case. injectMembers
   * then fills the injectable members and returns that same object.
   */
  public UpdateDownloadListUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UpdateDownloadListUseCase(schedulerProvider.get(), postExecutionThreadProvider.get(), playerProvider.get(), authControllerProvider.get(), deviceInfoProvider.get(), authStoreProvider.get()));
  }

  /**
   * Builds a new factory from the same seven arguments. Callers must keep this parameter order,
   * since it mirrors the constructor.
   */
  public static Factory<UpdateDownloadListUseCase> create(
      MembersInjector<UpdateDownloadListUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthStore> authStoreProvider) {  
    return new LibraryInteractorFactory(membersInjector, schedulerProvider, postExecutionThreadProvider, playerProvider, authControllerProvider, deviceInfoProvider, authStoreProvider);
  }
}
