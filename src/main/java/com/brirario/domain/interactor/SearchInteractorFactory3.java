/*
 * Creates AddTracksToLibrary objects. get() asks the scheduler provider first and the store
 * provider second, constructs the object with both, and returns it after the members injector has
 * run. Each call creates a fresh object.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class SearchInteractorFactory3 implements Factory<AddTracksToLibrary> {
  private final MembersInjector<AddTracksToLibrary> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * The constructor only checks and stores the three arguments; no provider is called until get(),
   * so building the factory has no effect on the dependencies.
   */
  public SearchInteractorFactory3(
      MembersInjector<AddTracksToLibrary> membersInjector,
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
  public AddTracksToLibrary get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddTracksToLibrary(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<AddTracksToLibrary> create(
      MembersInjector<AddTracksToLibrary> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new SearchInteractorFactory3(membersInjector, schedulerProvider, storeProvider);
  }
}
