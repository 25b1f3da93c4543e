/*
 * Builds GetAlbum instances from a Scheduler and a SingleSupplier. Each create() call queries both
 * providers, constructs a new GetAlbum with the two values, and then runs the members injector on
 * it before returning it. get() forwards to create(), and the static create(...) wraps an injector
 * and the two providers in a new factory.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.inject.Provider;

import rx.Scheduler;

public final class ShareInteractorFactory implements Factory {

  /**
   * Runs on the constructed GetAlbum, so its injected members are not available inside the
   * constructor.
   */
  private final dagger.MembersInjector<GetAlbum> membersInjector;

  private final Provider<Scheduler> scheduler;

  private final Provider<SingleSupplier> singleSupplier;

  @Override
  public Object get() {
    return this.create();
  }

  public ShareInteractorFactory(
      dagger.MembersInjector<GetAlbum> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider) {
    // The asserts are skipped unless assertions are enabled, so a null argument may only fail
    // later in create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
  }

  public GetAlbum create() {
    return MembersInjectors.injectMembers(membersInjector, new GetAlbum(
        scheduler.get(),
        singleSupplier.get()));
  }

  public static Factory<GetAlbum> create(
      dagger.MembersInjector<GetAlbum> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider) {
    return new ShareInteractorFactory(membersInjector, schedulerProvider, singleSupplierProvider);
  }
}
