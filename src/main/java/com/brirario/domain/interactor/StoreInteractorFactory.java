/*
 * Returns a new IsFavoriteStored from every get() call. It passes the scheduler provider's value
 * and then the store provider's value to the constructor, and applies the members injector
 * afterwards. The factory holds only the given providers and injector.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class StoreInteractorFactory implements Factory<IsFavoriteStored> {
  private final MembersInjector<IsFavoriteStored> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  public StoreInteractorFactory(
      MembersInjector<IsFavoriteStored> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsFavoriteStored get() {
    // MembersInjectors.injectMembers runs the injector on the instance and gives back that same
    // instance, so the returned object is the newly built one.
    return MembersInjectors.injectMembers(
        membersInjector, new IsFavoriteStored(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<IsFavoriteStored> create(
      MembersInjector<IsFavoriteStored> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new StoreInteractorFactory(membersInjector, schedulerProvider, storeProvider);
  }
}
