/*
 * Builds a new ShareUseCase on every get(). The thread executor and single supplier go into its
 * constructor, then the stored members injector fills its remaining fields before the object is
 * returned. The factory never caches, so any sharing comes from whatever wraps it.
 */
package com.dorrazo.dorrazo.base;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ShareUseCase> {
  private final MembersInjector<ShareUseCase> shareUseCaseInjector;
  private final Provider<SingleSupplier> singleSupplierProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DataSourceFactory(MembersInjector<ShareUseCase> shareUseCaseInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<SingleSupplier> singleSupplierProvider) {
    assert shareUseCaseInjector != null;
    this.shareUseCaseInjector = shareUseCaseInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplierProvider = singleSupplierProvider;
  }

  @Override
  public ShareUseCase get() {
    // Constructor injection happens first and field injection second, so the ShareUseCase
    // constructor cannot rely on injected fields. MembersInjectors.injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(this.shareUseCaseInjector, new ShareUseCase(this.threadExecutorProvider.get(), this.singleSupplierProvider.get()));
  }

  public static Factory<ShareUseCase> create(MembersInjector<ShareUseCase> shareUseCaseInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<SingleSupplier> singleSupplierProvider) {
    return new DataSourceFactory(shareUseCaseInjector, threadExecutorProvider, singleSupplierProvider);
  }
}
