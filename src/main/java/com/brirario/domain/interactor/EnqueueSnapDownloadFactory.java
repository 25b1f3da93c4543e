/*
 * Constructs EnqueueSnapDownload instances for Dagger. get() takes a ThreadExecutor from
 * configProvider, a SingleSupplier from repositoryProvider and a SnapRecorder from dataProvider.
 * It builds the object with them in that order and then injects its members. create wires the
 * providers once, and each get() then yields a new object.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.player2.SnapRecorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an EnqueueSnapDownload from a ThreadExecutor rather than a Scheduler, plus a
 * repository and a SnapRecorder.
 */
public final class EnqueueSnapDownloadFactory
    implements Factory<EnqueueSnapDownload> {
  private final MembersInjector<EnqueueSnapDownload> membersInjector;
  
  /**
   * This provider feeds the ThreadExecutor slot, which is the first constructor argument.
   */
  private final Provider<ThreadExecutor> configProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  private final Provider<SnapRecorder> dataProvider;
  
  public EnqueueSnapDownloadFactory(MembersInjector<EnqueueSnapDownload> membersInjector, Provider<ThreadExecutor> configProvider, Provider<SingleSupplier> repositoryProvider, Provider<SnapRecorder> dataProvider)
  {
    // These asserts stop a null provider only when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (configProvider != null);
    this.configProvider = configProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (dataProvider != null);
    this.dataProvider = dataProvider;
  }
  
  @Override
  public EnqueueSnapDownload get()
  {
    // Providers are called on every get(), so if the SnapRecorder provider returns a new object
    // per call, each EnqueueSnapDownload gets its own.
    return MembersInjectors.injectMembers(this.membersInjector, new EnqueueSnapDownload(this.configProvider.get(), this.repositoryProvider.get(), this.dataProvider.get()));
  }
  
  public static Factory<EnqueueSnapDownload> create(MembersInjector<EnqueueSnapDownload> membersInjector, Provider<ThreadExecutor> configProvider, Provider<SingleSupplier> repositoryProvider, Provider<SnapRecorder> dataProvider)
  {
    return new EnqueueSnapDownloadFactory(membersInjector, configProvider, repositoryProvider, dataProvider);
  }
  
}
