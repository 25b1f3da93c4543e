/*
 * Builds a new PostChangePasswordUseCase on each get() from a ThreadExecutor, a SingleSupplier and
 * a UserSource, then applies member injection to it before returning it.
 */
package com.brirario.domain.interactor.profile;

import com.brirario.data.mapper.UserSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileSyncInteractorFactory implements Factory<PostChangePasswordUseCase> {
  private final MembersInjector<PostChangePasswordUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<UserSource> userRepository;

  public ProfileSyncInteractorFactory(
      MembersInjector<PostChangePasswordUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<UserSource> userRepository) {
    // With assertions disabled these lines do not check anything, and a null provider is stored
    // and causes a NullPointerException when get() reaches it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutor != null;
    this.threadExecutor = threadExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert userRepository != null;
    this.userRepository = userRepository;
  }

  @Override
  public PostChangePasswordUseCase get() {
    // A fresh use case is built per call; whether the UserSource and schedulers are shared between
    // calls is decided by the providers' scoping, and member injection completes the returned
    // object.
    return MembersInjectors.injectMembers(membersInjector, new PostChangePasswordUseCase(
        threadExecutor.get(), postExecutionThread.get(), userRepository.get()));
  }

  public static Factory<PostChangePasswordUseCase> create(
      MembersInjector<PostChangePasswordUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<UserSource> userRepository) {
    return new ProfileSyncInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, userRepository);
  }
}
