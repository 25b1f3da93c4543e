/*
 * Each get call draws a Context, two Strings, AppPreferences and an OkHttpClient from their
 * Providers. It hands them to NetworkModule.provideClientWrapper and null-checks the returned
 * ApiEndpoints.
 */
package com.dorrazo.dorrazo.di;

import android.content.Context;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds ApiEndpoints from a Context, two Strings, AppPreferences and an okhttp3 OkHttpClient.
 */
public final class DataServiceProvider implements Factory<ApiEndpoints> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * apiKeyProvider and apiSecretProvider have the same type, Provider<String>. Only their order in
   * the constructor and in create decides which string reaches which provideClientWrapper
   * parameter.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> apiSecretProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public DataServiceProvider(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider,
      Provider<String> apiSecretProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OkHttpClient> httpClientProvider) {
    // The asserts only run when Java assertions are enabled. A null provider is otherwise accepted
    // and throws when provideDataService calls get on it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert apiSecretProvider != null;
    this.apiSecretProvider = apiSecretProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ApiEndpoints get() {
    ApiEndpoints stringToHash = provideDataService();
    return stringToHash;
  }

  public ApiEndpoints provideDataService() {
    // Providers are called left to right in argument order. An exception from one skips the rest
    // and the module call.
    ApiEndpoints local =
        module.provideClientWrapper(
            contextProvider.get(),
            apiKeyProvider.get(),
            apiSecretProvider.get(),
            preferencesProvider.get(),
            httpClientProvider.get());
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null ApiEndpoints.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiEndpoints> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider,
      Provider<String> apiSecretProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new DataServiceProvider(
        module,
        contextProvider,
        apiKeyProvider,
        apiSecretProvider,
        preferencesProvider,
        httpClientProvider);
  }
}
