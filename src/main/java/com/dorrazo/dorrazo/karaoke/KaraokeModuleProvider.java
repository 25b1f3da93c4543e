/*
 * Builds a PressSnapKaraokeUseCase on each get(). The four provider values go to its constructor,
 * then the stored members injector is run on the new object before it is returned. create() and
 * the constructor only store the injector and providers, and no work happens until get().
 */
package com.dorrazo.dorrazo.karaoke;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class KaraokeModuleProvider implements Factory<PressSnapKaraokeUseCase> {
  /**
   * Applied to each new object after construction, so field injection always follows the
   * constructor.
   */
  private final MembersInjector<PressSnapKaraokeUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SingleSupplier> singleSupplierProvider;
  private final Provider<PressSnapKaraokeObservable> observableProvider;
  private final Provider<NetworkStateObservable> networkProvider;

  /**
   * Delegates to createKaraokeHelper, so each call yields a separate use case instance.
   */
  @Override public PressSnapKaraokeUseCase get() {
    return createKaraokeHelper();
  }

  public KaraokeModuleProvider(
      MembersInjector<PressSnapKaraokeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<PressSnapKaraokeObservable> observableProvider,
      Provider<NetworkStateObservable> networkProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplierProvider = singleSupplierProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order thread
   * executor, single supplier, observable, network. If one throws, the later ones are not called.
   */
  public PressSnapKaraokeUseCase createKaraokeHelper() {  
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(membersInjector,
        new PressSnapKaraokeUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), observableProvider.get(), networkProvider.get()));
  }

  /**
   * Stores the same five arguments, in order, through the constructor.
   */
  public static Factory<PressSnapKaraokeUseCase> create(
      MembersInjector<PressSnapKaraokeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<PressSnapKaraokeObservable> observableProvider,
      Provider<NetworkStateObservable> networkProvider) {  
    return new KaraokeModuleProvider(membersInjector, threadExecutorProvider, singleSupplierProvider, observableProvider, networkProvider);
  }
}
