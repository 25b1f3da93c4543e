/*
 * Builds an IsPlaylistInLibrary each time get() is called, constructing it with a Scheduler and a
 * SingleSupplier from its providers and then letting the members injector complete it. create
 * returns a new factory around the given arguments.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class SyncInteractorFactory implements Factory<IsPlaylistInLibrary> {
  private final MembersInjector<IsPlaylistInLibrary> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  public SyncInteractorFactory(
      MembersInjector<IsPlaylistInLibrary> membersInjector,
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
  public IsPlaylistInLibrary get() {
    // Both providers are read on every call, so each IsPlaylistInLibrary receives whatever they
    // yield at that moment, and the returned object is the one built here.
    return MembersInjectors.injectMembers(
        membersInjector, new IsPlaylistInLibrary(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<IsPlaylistInLibrary> create(
      MembersInjector<IsPlaylistInLibrary> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new SyncInteractorFactory(membersInjector, schedulerProvider, storeProvider);
  }
}
