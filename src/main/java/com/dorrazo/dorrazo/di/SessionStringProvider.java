/*
 * Builds a String from three inputs: AppPreferences, a String and an Integer, each taken from its
 * Provider. They are passed to NetworkModule.getLicenseInfoUrl.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStringProvider implements Factory<String> {
  private final NetworkModule module;

  /**
   * The preferences are read through a Provider on every get, so each call passes whatever that
   * provider currently yields.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<String> urlProvider;

  private final Provider<Integer> versionProvider;

  public SessionStringProvider(
      NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<String> urlProvider,
      Provider<Integer> versionProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
  }

  @Override
  public String get() {
    // get delegates to provideSessionString, so repeated calls may return different strings if the
    // inputs change.
    String stringToHash = provideSessionString();
    return stringToHash;
  }

  public String provideSessionString() {
    String local =
        module.getLicenseInfoUrl(preferencesProvider.get(), urlProvider.get(), versionProvider.get());
    // A null String from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<String> urlProvider,
      Provider<Integer> versionProvider) {
    return new SessionStringProvider(module, preferencesProvider, urlProvider, versionProvider);
  }
}
