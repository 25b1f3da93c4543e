/*
 * Produces UserModelInteractor instances for the Dagger graph. Five collaborators are held: a
 * members injector plus providers for a Scheduler, a SingleSupplier, a ProfileInteractor and an
 * AuthController. Each create() call reads all four providers and constructs a new interactor with
 * them. It then runs the injector on that interactor and returns the same object.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.profile.ProfileInteractor;
import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class AuthInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<UserModelInteractor> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<ProfileInteractor> profile;
  private final javax.inject.Provider<AuthController> auth;

  public AuthInteractorFactory(dagger.MembersInjector<UserModelInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<ProfileInteractor> profile, javax.inject.Provider<AuthController> auth) {
    // These null checks depend on the JVM running with assertions on. Otherwise nulls are kept and
    // fail only when create() calls get() on them.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
    assert profile != null;
    this.profile = profile;
    assert auth != null;
    this.auth = auth;
  }

  @Override
  public Object get() {
    return create();
  }

  public UserModelInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new UserModelInteractor(
            scheduler.get(), repository.get(), profile.get(), auth.get()));
  }

  /**
   * Returns the raw class as a typed Factory, an unchecked conversion that the compiler allows.
   */
  public static dagger.internal.Factory<UserModelInteractor> create(dagger.MembersInjector<UserModelInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<ProfileInteractor> profile, javax.inject.Provider<AuthController> auth) {
    return new AuthInteractorFactory(injector, scheduler, repository, profile, auth);
  }
}
