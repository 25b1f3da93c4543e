package com.brirario.domain.interactor;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.profile.ProfileInteractor;
import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Combines a scheduler and repository with a ProfileInteractor and an AuthController for
 * UserModelInteractor.
 */
public final class AuthInteractorFactory implements a.a.b_2 {
  private final a.a.a_2<UserModelInteractor> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<ProfileInteractor> profile;
  private final javax.a.a_2<AuthController> auth;

  public AuthInteractorFactory(a.a.a_2<UserModelInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<ProfileInteractor> profile, javax.a.a_2<AuthController> auth) {
    // The asserts reject null only when assertions are enabled.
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
  public Object b() {
    return create();
  }

  /**
   * Each call fetches all four values anew and builds a new UserModelInteractor. Their order must
   * match its constructor.
   */
  public UserModelInteractor create() {
    return a.a.c_2.a(
        injector,
        new UserModelInteractor(
            scheduler.b(), repository.b(), profile.b(), auth.b()));
  }

  public static a.a.b_2<UserModelInteractor> create(a.a.a_2<UserModelInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<ProfileInteractor> profile, javax.a.a_2<AuthController> auth) {
    return new AuthInteractorFactory(injector, scheduler, repository, profile, auth);
  }
}
