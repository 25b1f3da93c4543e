/*
 * Builds InstrumentalDownloadInteractor objects for Dagger. The constructor captures a members
 * injector and ten providers once. Each get() call then pulls one value from every provider,
 * passes them to the interactor's constructor in a fixed order, and runs member injection on the
 * new object before returning it. Nothing is cached here, so every call yields a fresh interactor.
 * Whether the dependencies inside it are shared depends on how the supplied providers are scoped.
 */
package com.brirario.domain.interactor;

import com.google.gson.Gson;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AuthErrorRetrier;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<InstrumentalDownloadInteractor> {
  /**
   * Runs after construction to fill the interactor's injectable fields and methods, so the
   * constructor arguments alone do not finish the object.
   */
  private final MembersInjector<InstrumentalDownloadInteractor> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Its value becomes the interactor's second constructor argument. Its declared type is
   * SingleSupplier, not the ThreadExecutor supplied just above.
   */
  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<ApiEndpoints> apiEndpointsProvider;

  private final Provider<StorageFacade> storageFacadeProvider;

  private final Provider<NetworkRetryPolicy> networkRetryPolicyProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthErrorRetrier> authErrorRetrierProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AuthStore> authStoreProvider;

  /**
   * Stores the providers without resolving them, so no dependency is requested until get() runs.
   * The asserts reject null only when the JVM runs with assertions enabled. Otherwise a null is
   * stored and surfaces as a NullPointerException inside newInstance().
   */
  public InteractorFactory(
      MembersInjector<InstrumentalDownloadInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<StorageFacade> storageFacadeProvider,
      Provider<NetworkRetryPolicy> networkRetryPolicyProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthErrorRetrier> authErrorRetrierProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthStore> authStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiEndpointsProvider != null;
    this.apiEndpointsProvider = apiEndpointsProvider;
    assert storageFacadeProvider != null;
    this.storageFacadeProvider = storageFacadeProvider;
    assert networkRetryPolicyProvider != null;
    this.networkRetryPolicyProvider = networkRetryPolicyProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert authErrorRetrierProvider != null;
    this.authErrorRetrierProvider = authErrorRetrierProvider;
    assert authControllerProvider != null;
    this.authControllerProvider = authControllerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * Delegates, so Dagger-wired callers and direct callers of newInstance() get the same behaviour.
   */
  @Override 
  public InstrumentalDownloadInteractor get() {  
    return newInstance();
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in this order: thread
   * executor, post-execution, endpoints, storage, retry policy, Gson, auth retrier, auth
   * controller, device info, auth store. This order must match the interactor constructor's
   * parameters. injectMembers then fills the new object and returns that same object.
   */
  public InstrumentalDownloadInteractor newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new InstrumentalDownloadInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiEndpointsProvider.get(), storageFacadeProvider.get(), networkRetryPolicyProvider.get(), gsonProvider.get(), authErrorRetrierProvider.get(), authControllerProvider.get(), deviceInfoProvider.get(), authStoreProvider.get()));
  }

  /**
   * Static entry point taking the same eleven arguments in the same order. It adds no caching, so
   * two calls give two independent factories.
   */
  public static Factory<InstrumentalDownloadInteractor> create(
      MembersInjector<InstrumentalDownloadInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<StorageFacade> storageFacadeProvider,
      Provider<NetworkRetryPolicy> networkRetryPolicyProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthErrorRetrier> authErrorRetrierProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthStore> authStoreProvider) {  
    return new InteractorFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, apiEndpointsProvider, storageFacadeProvider, networkRetryPolicyProvider, gsonProvider, authErrorRetrierProvider, authControllerProvider, deviceInfoProvider, authStoreProvider);
  }
}
