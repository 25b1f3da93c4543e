/*
 * Builds a new LicenseOrNaUseCase on each get() from a ThreadExecutor, a SingleSupplier and an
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

public final class NotificationInteractorFactory implements Factory<LicenseOrNaUseCase> {
  private final MembersInjector<LicenseOrNaUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  public NotificationInteractorFactory(
      MembersInjector<LicenseOrNaUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    // Null checks are assert statements, so with assertions disabled a null argument is accepted
    // and only breaks later, when get() dereferences that provider.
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
  public LicenseOrNaUseCase get() {
    // Constructor injection happens first and member injection second, so the constructor cannot
    // rely on injected members; each call yields a distinct use case object.
    return MembersInjectors.injectMembers(membersInjector, new LicenseOrNaUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get()));
  }

  public static Factory<LicenseOrNaUseCase> create(
      MembersInjector<LicenseOrNaUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    return new NotificationInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager);
  }
}
