/*
 * Builds a new PassCodeErrorUseCase on each get() from a ThreadExecutor, a SingleSupplier and an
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

public final class UploadInteractorFactory implements Factory<PassCodeErrorUseCase> {
  private final MembersInjector<PassCodeErrorUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  public UploadInteractorFactory(
      MembersInjector<PassCodeErrorUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    // These assert statements are inactive unless assertions are enabled, in which case a null
    // argument fails here with an AssertionError instead of later in get().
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
  public PassCodeErrorUseCase get() {
    // Providers are consulted on every call, so shared or fresh dependencies depend on their
    // scoping; member injection runs after construction and returns the same object.
    return MembersInjectors.injectMembers(membersInjector, new PassCodeErrorUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get()));
  }

  public static Factory<PassCodeErrorUseCase> create(
      MembersInjector<PassCodeErrorUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    return new UploadInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager);
  }
}
