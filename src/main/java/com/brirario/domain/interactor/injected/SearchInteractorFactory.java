/*
 * Builds a new SignedInUseCase on each get() from a ThreadExecutor, a SingleSupplier and an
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

public final class SearchInteractorFactory implements Factory<SignedInUseCase> {
  private final MembersInjector<SignedInUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  public SearchInteractorFactory(
      MembersInjector<SignedInUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // get() later fails with a NullPointerException.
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
  public SignedInUseCase get() {
    // Every call constructs a fresh SignedInUseCase and re-queries all three providers; the
    // injector then sets its members and the same object is returned.
    return MembersInjectors.injectMembers(membersInjector, new SignedInUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get()));
  }

  public static Factory<SignedInUseCase> create(
      MembersInjector<SignedInUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager) {
    return new SearchInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager);
  }
}
