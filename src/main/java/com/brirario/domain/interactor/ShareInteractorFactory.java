package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.a.a_2;

import rx.h_2;

/**
 * Builds GetAlbum from a scheduler and single supplier, then applies member injection to it.
 */
public final class ShareInteractorFactory implements b_2 {

  private final a.a_2<GetAlbum> membersInjector;

  private final a_2<h_2> scheduler;

  private final a_2<SingleSupplier> singleSupplier;

  @Override
  public Object b() {
    return this.create();
  }

  public ShareInteractorFactory(
      a.a_2<GetAlbum> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
  }

  public GetAlbum create() {
    // A new instance and new provider lookups are made on each call.
    return c_2.a(membersInjector, new GetAlbum(
        scheduler.b(),
        singleSupplier.b()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static b_2<GetAlbum> create(
      a.a_2<GetAlbum> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider) {
    return new ShareInteractorFactory(membersInjector, schedulerProvider, singleSupplierProvider);
  }
}
