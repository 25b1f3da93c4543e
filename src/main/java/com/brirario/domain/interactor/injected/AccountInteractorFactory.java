/*
 * Builds LoginAnalyticsUseCase objects for Dagger from a members injector and four providers. Each
 * get() call pulls one value from every provider, passes them to the use case constructor, then
 * runs member injection on the new object before returning it. Dependencies are resolved on every
 * get(), not when the factory is built, so the providers decide whether values are shared between
 * calls. create() is the static entry point and only wraps the constructor.
 */
package com.brirario.domain.interactor.injected;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountInteractorFactory implements Factory<LoginAnalyticsUseCase> {
  private final MembersInjector<LoginAnalyticsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<AuthController> authManager;

  /**
   * Supplies the EventTracker passed as the fourth use case constructor argument.
   */
  private final Provider<EventTracker> fileRepository;

  public AccountInteractorFactory(
      MembersInjector<LoginAnalyticsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager,
      Provider<EventTracker> fileRepository) {
    // These are Java assert statements, so they run only when the JVM has assertions enabled;
    // otherwise a null argument is stored and surfaces later as a NullPointerException inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutor != null;
    this.threadExecutor = threadExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert authManager != null;
    this.authManager = authManager;
    assert fileRepository != null;
    this.fileRepository = fileRepository;
  }

  @Override
  public LoginAnalyticsUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order;
    // member injection runs only after construction, so injected members are not yet set while the
    // use case constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new LoginAnalyticsUseCase(
        threadExecutor.get(), postExecutionThread.get(), authManager.get(), fileRepository.get()));
  }

  public static Factory<LoginAnalyticsUseCase> create(
      MembersInjector<LoginAnalyticsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<AuthController> authManager,
      Provider<EventTracker> fileRepository) {
    return new AccountInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, authManager, fileRepository);
  }
}
