package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.mapper.UrlStore;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AuthErrorRetrier;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.storage.StorageFacade;
import javax.a.a_2;

/**
 * Builds LoadLyricsInteractor, the widest factory here with nine constructor dependencies, then
 * applies member injection.
 */
public final class SettingsInteractorFactory implements b_2 {

  private final a.a_2<LoadLyricsInteractor> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<UrlStore> urlStore;

  private final a_2<StorageFacade> storageFacade;

  private final a_2<NetworkRetryPolicy> retryPolicy;

  /**
   * Its provider may itself be a UserProfileFactory, which creates a new retrier on each call.
   */
  private final a_2<AuthErrorRetrier> authErrorRetrier;

  private final a_2<AuthController> authController;

  private final a_2<DeviceInfo> deviceInfo;

  private final a_2<AuthStore> authStore;

  @Override
  public Object b() {
    return this.create();
  }

  public SettingsInteractorFactory(
      a.a_2<LoadLyricsInteractor> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<UrlStore> urlStoreProvider,
      a_2<StorageFacade> storageFacadeProvider,
      a_2<NetworkRetryPolicy> retryPolicyProvider,
      a_2<AuthErrorRetrier> authErrorRetrierProvider,
      a_2<AuthController> authControllerProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthStore> authStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutor = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert urlStoreProvider != null;
    this.urlStore = urlStoreProvider;
    assert storageFacadeProvider != null;
    this.storageFacade = storageFacadeProvider;
    assert retryPolicyProvider != null;
    this.retryPolicy = retryPolicyProvider;
    assert authErrorRetrierProvider != null;
    this.authErrorRetrier = authErrorRetrierProvider;
    assert authControllerProvider != null;
    this.authController = authControllerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfo = deviceInfoProvider;
    assert authStoreProvider != null;
    this.authStore = authStoreProvider;
  }

  /**
   * All nine providers are read on every call, so any dependency without its own caching provider
   * is built anew for each interactor.
   */
  public LoadLyricsInteractor create() {
    // Argument order follows the constructor: executor, single supplier, URL store, storage, retry
    // policy, retrier, controller, device info, store. Any new dependency must go in the same
    // position as in the constructor.
    return c_2.a(membersInjector, new LoadLyricsInteractor(
        threadExecutor.b(),
        singleSupplier.b(),
        urlStore.b(),
        storageFacade.b(),
        retryPolicy.b(),
        authErrorRetrier.b(),
        authController.b(),
        deviceInfo.b(),
        authStore.b()));
  }

  /**
   * Static entry point equivalent to the constructor; its ten parameters must stay in the
   * constructor's order.
   */
  public static b_2<LoadLyricsInteractor> create(
      a.a_2<LoadLyricsInteractor> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<UrlStore> urlStoreProvider,
      a_2<StorageFacade> storageFacadeProvider,
      a_2<NetworkRetryPolicy> retryPolicyProvider,
      a_2<AuthErrorRetrier> authErrorRetrierProvider,
      a_2<AuthController> authControllerProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthStore> authStoreProvider) {
    return new SettingsInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, urlStoreProvider,
        storageFacadeProvider, retryPolicyProvider, authErrorRetrierProvider,
        authControllerProvider, deviceInfoProvider, authStoreProvider);
  }
}
