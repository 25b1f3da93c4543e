/*
 * Builds a new AttainingLicenseUseCase on each get() from a ThreadExecutor, a SingleSupplier and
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

public final class FeedInteractorFactory implements Factory<AttainingLicenseUseCase> {
  private final MembersInjector<AttainingLicenseUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  public FeedInteractorFactory(
      MembersInjector<AttainingLicenseUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    // The asserts only fire with assertions enabled (-ea); without them a null provider is kept,
    // and the failure appears as a NullPointerException the first time get() is called.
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
  public AttainingLicenseUseCase get() {
    // The providers are asked again on every call, so whether two use cases share a
    // ThreadExecutor, SingleSupplier or AuthController depends on how those providers are scoped,
    // not on this factory.
    return MembersInjectors.injectMembers(membersInjector, new AttainingLicenseUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get()));
  }

  public static Factory<AttainingLicenseUseCase> create(
      MembersInjector<AttainingLicenseUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    return new FeedInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager);
  }
}
