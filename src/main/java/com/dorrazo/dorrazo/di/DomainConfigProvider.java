/*
 * Supplies the ThreadExecutor by passing a BackgroundExecutor to
 * AppModule2.provideJobExecutorInterface.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.concurrency.BackgroundExecutor;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainConfigProvider implements Factory<ThreadExecutor> {
  private final AppModule2 module;

  private final Provider<BackgroundExecutor> backgroundExecutor;

  public DomainConfigProvider(
      AppModule2 module, Provider<BackgroundExecutor> backgroundExecutor) {
    assert module != null;
    this.module = module;
    assert backgroundExecutor != null;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public ThreadExecutor get() {
    // Each get fetches a BackgroundExecutor from its provider and calls the module again. Whether
    // the same executor comes back depends on the module and the provider, not on this class.
    ThreadExecutor stringToHash = provideDomainConfig();
    return stringToHash;
  }

  public ThreadExecutor provideDomainConfig() {
    ThreadExecutor local = module.provideJobExecutorInterface(backgroundExecutor.get());
    // A null executor from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      AppModule2 module, Provider<BackgroundExecutor> backgroundExecutor) {
    return new DomainConfigProvider(module, backgroundExecutor);
  }
}
