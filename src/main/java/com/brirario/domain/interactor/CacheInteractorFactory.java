/*
 * Builds a new GetPlaylistById on each get() call. It pulls a Scheduler and a SingleSupplier from
 * the stored providers, passes them to the constructor, then hands the object to the members
 * injector before returning it. The static create method is the plain way to obtain one.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class CacheInteractorFactory implements Factory<GetPlaylistById> {
  private final MembersInjector<GetPlaylistById> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * These asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
   * a null is stored and fails on the first get().
   */
  public CacheInteractorFactory(
      MembersInjector<GetPlaylistById> membersInjector,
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
  public GetPlaylistById get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GetPlaylistById(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<GetPlaylistById> create(
      MembersInjector<GetPlaylistById> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new CacheInteractorFactory(membersInjector, schedulerProvider, storeProvider);
  }
}
