/*
 * Assembles an EventTracker through AnalyticsModule.provideDomainConfig from five inputs: a
 * Context, AppPreferences and three String values. Every input comes from a provider read on each
 * get(), so the tracker is built from whatever the providers supply at that moment.
 */
package com.dorrazo.dorrazo.di;

import android.content.Context;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainConfigFactory implements Factory<EventTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> settingsProvider;

  /**
   * The three String providers share one type, so their roles are fixed only by position. They are
   * passed third, fourth and fifth to provideDomainConfig, and swapping two would compile but mix
   * up the values.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> endpointProvider;

  /**
   * The asserts reject null providers only when assertions are enabled. Otherwise a null shows up
   * as a NullPointerException in get().
   */
  public DomainConfigFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<String> apiKeyProvider,
      Provider<String> clientIdProvider,
      Provider<String> endpointProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert clientIdProvider != null;
    this.clientIdProvider = clientIdProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public EventTracker get() {
    // Arguments are evaluated left to right, so the Context provider runs first and the endpoint
    // provider last. A null tracker from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDomainConfig(
            contextProvider.get(),
            settingsProvider.get(),
            apiKeyProvider.get(),
            clientIdProvider.get(),
            endpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same six arguments in the same order as the constructor, and the three String
   * providers must keep that order.
   */
  public static Factory<EventTracker> create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<String> apiKeyProvider,
      Provider<String> clientIdProvider,
      Provider<String> endpointProvider) {
    return new DomainConfigFactory(module, contextProvider, settingsProvider, apiKeyProvider,
    clientIdProvider, endpointProvider);
  }
}
