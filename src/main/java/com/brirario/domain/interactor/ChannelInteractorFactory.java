/*
 * Builds CountDownloadedTracksInteractor instances. A new object is constructed from a Scheduler
 * and a SingleSupplier, and then the stored members injector fills in its injectable members
 * before it is returned. get() forwards to create(), and the static create(...) wraps the injector
 * and providers in a new factory. Each call yields a fresh, separately injected instance.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.inject.Provider;

import rx.Scheduler;

public final class ChannelInteractorFactory implements Factory {
  /**
   * Applied only after the constructor returns, so injected members are not yet set while the
   * CountDownloadedTracksInteractor constructor runs.
   */
  private final dagger.MembersInjector<CountDownloadedTracksInteractor> membersInjector;

  private final Provider<Scheduler> scheduler;

  private final Provider<SingleSupplier> singleSupplier;

  @Override
  public Object get() {
    return this.create();
  }

  public ChannelInteractorFactory(
      dagger.MembersInjector<CountDownloadedTracksInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
  }

  public CountDownloadedTracksInteractor create() {
    return MembersInjectors.injectMembers(membersInjector, new CountDownloadedTracksInteractor(
        scheduler.get(),
        singleSupplier.get()));
  }

  public static Factory<CountDownloadedTracksInteractor> create(
      dagger.MembersInjector<CountDownloadedTracksInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider) {
    return new ChannelInteractorFactory(membersInjector, schedulerProvider, singleSupplierProvider);
  }
}
