/*
 * Assembles the RemoteDataSource by feeding seven dependencies to DataModule.provideApiService.
 * The endpoints, device info, Gson, GsonWrapper, two URL strings and a retry policy come from
 * Providers stored at construction. Each get call pulls a fresh value from every provider and
 * calls the module again, so the result is only shared if the providers or an outer binding make
 * it so.
 */
package com.dorrazo.dorrazo.di;

import com.google.gson.Gson;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.util.GsonWrapper;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.data.module.RemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryProvider implements Factory<RemoteDataSource> {
  private final DataModule module;

  private final Provider<ApiEndpoints> apiEndpointsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GsonWrapper> gsonWrapperProvider;

  /**
   * apiUrlProvider and licenseApiUrlProvider are both Provider<String>. They are told apart only
   * by argument position, which must agree across the constructor, create and the
   * provideApiService call; swapping them compiles without error.
   */
  private final Provider<String> apiUrlProvider;

  private final Provider<String> licenseApiUrlProvider;

  private final Provider<NetworkRetryPolicy> networkRetryPolicyProvider;

  public DataRepositoryProvider(
      DataModule module,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Gson> gsonProvider,
      Provider<GsonWrapper> gsonWrapperProvider,
      Provider<String> apiUrlProvider,
      Provider<String> licenseApiUrlProvider,
      Provider<NetworkRetryPolicy> networkRetryPolicyProvider) {
    // Java asserts check for null only when assertions are enabled. A null provider otherwise
    // fails on its first get in provideDataRepository.
    assert module != null;
    this.module = module;
    assert apiEndpointsProvider != null;
    this.apiEndpointsProvider = apiEndpointsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert gsonWrapperProvider != null;
    this.gsonWrapperProvider = gsonWrapperProvider;
    assert apiUrlProvider != null;
    this.apiUrlProvider = apiUrlProvider;
    assert licenseApiUrlProvider != null;
    this.licenseApiUrlProvider = licenseApiUrlProvider;
    assert networkRetryPolicyProvider != null;
    this.networkRetryPolicyProvider = networkRetryPolicyProvider;
  }

  @Override
  public RemoteDataSource get() {
    RemoteDataSource stringToHash = provideDataRepository();
    return stringToHash;
  }

  public RemoteDataSource provideDataRepository() {
    // Arguments are evaluated in the listed order, from apiEndpointsProvider to
    // networkRetryPolicyProvider. If any provider throws, provideApiService is not reached and the
    // providers after it are not called.
    RemoteDataSource local =
        module.provideApiService(
            apiEndpointsProvider.get(),
            deviceInfoProvider.get(),
            gsonProvider.get(),
            gsonWrapperProvider.get(),
            apiUrlProvider.get(),
            licenseApiUrlProvider.get(),
            networkRetryPolicyProvider.get());
    // A null RemoteDataSource from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteDataSource> create(
      DataModule module,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Gson> gsonProvider,
      Provider<GsonWrapper> gsonWrapperProvider,
      Provider<String> apiUrlProvider,
      Provider<String> licenseApiUrlProvider,
      Provider<NetworkRetryPolicy> networkRetryPolicyProvider) {
    // create only wraps the arguments in a new instance; no provider is invoked until get is
    // called.
    return new DataRepositoryProvider(
        module,
        apiEndpointsProvider,
        deviceInfoProvider,
        gsonProvider,
        gsonWrapperProvider,
        apiUrlProvider,
        licenseApiUrlProvider,
        networkRetryPolicyProvider);
  }
}
