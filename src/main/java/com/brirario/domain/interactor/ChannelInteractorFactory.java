package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.a.a_2;

import rx.h_2;

/**
 * Builds CountDownloadedTracksInteractor from a scheduler and single supplier, then applies member
 * injection.
 */
public final class ChannelInteractorFactory implements b_2 {
  private final a.a_2<CountDownloadedTracksInteractor> membersInjector;

  private final a_2<h_2> scheduler;

  private final a_2<SingleSupplier> singleSupplier;

  @Override
  public Object b() {
    return this.create();
  }

  public ChannelInteractorFactory(
      a.a_2<CountDownloadedTracksInteractor> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
  }

  public CountDownloadedTracksInteractor create() {
    // A new instance and new provider lookups are made on each call.
    return c_2.a(membersInjector, new CountDownloadedTracksInteractor(
        scheduler.b(),
        singleSupplier.b()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static b_2<CountDownloadedTracksInteractor> create(
      a.a_2<CountDownloadedTracksInteractor> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider) {
    return new ChannelInteractorFactory(membersInjector, schedulerProvider, singleSupplierProvider);
  }
}
