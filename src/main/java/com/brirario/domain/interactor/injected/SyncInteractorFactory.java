/*
 * Builds a new SignedInOrLicenseUseCase on each get() from a ThreadExecutor, a SingleSupplier and
 * an AuthController, then applies member injection to it before returning it.
 */
package com.brirario.domain.interactor.injected;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SyncInteractorFactory implements Factory<SignedInOrLicenseUseCase> {
  private final MembersInjector<SignedInOrLicenseUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  public SyncInteractorFactory(
      MembersInjector<SignedInOrLicenseUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    // Each assert guards one constructor argument but only under -ea; without it, a null provider
    // is kept and get() throws a NullPointerException when it reaches it.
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
  public SignedInOrLicenseUseCase get() {
    // A fresh use case is built per call; the three providers are queried left to right, and the
    // members injector then completes the object that is returned.
    return MembersInjectors.injectMembers(membersInjector, new SignedInOrLicenseUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get()));
  }

  public static Factory<SignedInOrLicenseUseCase> create(
      MembersInjector<SignedInOrLicenseUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    return new SyncInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager);
  }
}
