/*
 * Builds a new ProfileEditInteractor on each get() from a ThreadExecutor, a SingleSupplier and a
 * DefaultProfileInteractor, then applies member injection before returning it. The
 * DefaultProfileInteractor comes from a provider, so whether it is shared between editors depends
 * on that provider.
 */
package com.brirario.domain.interactor.profile;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileEditInteractorFactory implements Factory<ProfileEditInteractor> {
  private final MembersInjector<ProfileEditInteractor> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  /**
   * If this provider is backed by DefaultProfileInteractorFactory, each get() here receives a
   * newly constructed DefaultProfileInteractor.
   */
  private final Provider<DefaultProfileInteractor> defaultInteractorProvider;

  public ProfileEditInteractorFactory(
      MembersInjector<ProfileEditInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<DefaultProfileInteractor> defaultInteractorProvider) {
    // The asserts are active only with assertions enabled; otherwise a null provider is stored and
    // the first get() throws a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutor != null;
    this.threadExecutor = threadExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert defaultInteractorProvider != null;
    this.defaultInteractorProvider = defaultInteractorProvider;
  }

  @Override
  public ProfileEditInteractor get() {
    // All three providers are queried again per call, left to right, and member injection runs on
    // the finished interactor.
    return MembersInjectors.injectMembers(membersInjector, new ProfileEditInteractor(
        threadExecutor.get(), postExecutionThread.get(), defaultInteractorProvider.get()));
  }

  public static Factory<ProfileEditInteractor> create(
      MembersInjector<ProfileEditInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<DefaultProfileInteractor> defaultInteractorProvider) {
    return new ProfileEditInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, defaultInteractorProvider);
  }
}
