/*
 * Wraps AppModule2.provideUiThread. Each get() hands the current MainThreadScheduler to the module
 * and returns the SingleSupplier it builds, throwing if the module gives back null.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.concurrency.MainThreadScheduler;
import com.brirario.domain.scheduler.SingleSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SingleSupplier that AppModule2.provideUiThread builds from a MainThreadScheduler.
 */
public final class CacheManagerFactory implements Factory<SingleSupplier> {
  private final AppModule2 module;

  /**
   * Source of the MainThreadScheduler argument, read once per get().
   */
  private final Provider<MainThreadScheduler> preferencesProvider;

  /**
   * The asserts guard against null arguments only when assertions are enabled at runtime.
   */
  public CacheManagerFactory(
      AppModule2 module, Provider<MainThreadScheduler> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SingleSupplier get() {
    // The scheduler is fetched before the module call. A null SingleSupplier throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUiThread(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleSupplier> create(
      AppModule2 module, Provider<MainThreadScheduler> preferencesProvider) {
    return new CacheManagerFactory(module, preferencesProvider);
  }
}
