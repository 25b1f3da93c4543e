/*
 * Builds a new AuthStateUseCase on each get() from a ThreadExecutor, a SingleSupplier and an
 * AuthController, then applies member injection to it before returning it.
 */
package com.brirario.domain.interactor.injected;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SessionInteractorFactory implements Factory<AuthStateUseCase> {
  private final MembersInjector<AuthStateUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  public SessionInteractorFactory(
      MembersInjector<AuthStateUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    // With assertions disabled these checks are skipped, so a null argument is stored silently and
    // the error only shows when get() calls that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutor != null;
    this.threadExecutor = threadExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert authManager != null;
    this.authManager = authManager;
  }

  @Override
  public AuthStateUseCase get() {
    // Providers are resolved per call in argument order, and member injection runs on the finished
    // object, so nothing injected by field is visible inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new AuthStateUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get()));
  }

  public static Factory<AuthStateUseCase> create(
      MembersInjector<AuthStateUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    return new SessionInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager);
  }
}
