/*
 * Returns the rx Scheduler produced by AppModule2.provideComputationScheduler, querying the module
 * again on each get().
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;

/**
 * Supplies the Scheduler returned by AppModule2.provideComputationScheduler.
 */
public final class MainSchedulerFactory implements Factory<Scheduler> {
  private final AppModule2 module;

  public MainSchedulerFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null from the module does not pass through. It throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideComputationScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule2 module) {
    return new MainSchedulerFactory(module);
  }
}
