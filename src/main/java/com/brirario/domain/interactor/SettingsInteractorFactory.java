/*
 * Builds LoadLyricsInteractor instances from nine providers: a thread executor, a SingleSupplier,
 * a UrlStore, a StorageFacade, a NetworkRetryPolicy, an AuthErrorRetrier, the auth controller,
 * device info and the auth store. create() fetches one value from each provider, passes the nine
 * values to the constructor in that exact order, and then runs the members injector on the result
 * before returning it. get() forwards to create(), and the static create(...) wraps the injector
 * and all nine providers in a new factory. Nothing is cached, so every call produces a new,
 * separately injected object.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.mapper.UrlStore;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AuthErrorRetrier;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.storage.StorageFacade;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory {

  /**
   * Applied after construction, so the LoadLyricsInteractor constructor runs before any member
   * this injector sets.
   */
  private final dagger.MembersInjector<LoadLyricsInteractor> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<UrlStore> urlStore;

  private final Provider<StorageFacade> storageFacade;

  private final Provider<NetworkRetryPolicy> retryPolicy;

  /**
   * Supplies an AuthErrorRetrier, the type UserProfileFactory builds from the auth controller,
   * preferences and auth store. This interactor also receives the auth controller and auth store
   * directly.
   */
  private final Provider<AuthErrorRetrier> authErrorRetrier;

  private final Provider<AuthController> authController;

  private final Provider<DeviceInfo> deviceInfo;

  private final Provider<AuthStore> authStore;

  @Override
  public Object get() {
    return this.create();
  }

  public SettingsInteractorFactory(
      dagger.MembersInjector<LoadLyricsInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<UrlStore> urlStoreProvider,
      Provider<StorageFacade> storageFacadeProvider,
      Provider<NetworkRetryPolicy> retryPolicyProvider,
      Provider<AuthErrorRetrier> authErrorRetrierProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthStore> authStoreProvider) {
    // Each null check is an assert and runs only with assertions enabled. A null provider
    // otherwise stays unnoticed until create() calls get() on it.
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

  public LoadLyricsInteractor create() {
    // Arguments are evaluated left to right, so all nine providers are called in this order on
    // each call. Adding a provider means updating the fields, both constructors, the static
    // create(...) and this argument list together.
    return MembersInjectors.injectMembers(membersInjector, new LoadLyricsInteractor(
        threadExecutor.get(),
        singleSupplier.get(),
        urlStore.get(),
        storageFacade.get(),
        retryPolicy.get(),
        authErrorRetrier.get(),
        authController.get(),
        deviceInfo.get(),
        authStore.get()));
  }

  public static Factory<LoadLyricsInteractor> create(
      dagger.MembersInjector<LoadLyricsInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<UrlStore> urlStoreProvider,
      Provider<StorageFacade> storageFacadeProvider,
      Provider<NetworkRetryPolicy> retryPolicyProvider,
      Provider<AuthErrorRetrier> authErrorRetrierProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthStore> authStoreProvider) {
    return new SettingsInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, urlStoreProvider,
        storageFacadeProvider, retryPolicyProvider, authErrorRetrierProvider,
        authControllerProvider, deviceInfoProvider, authStoreProvider);
  }
}
