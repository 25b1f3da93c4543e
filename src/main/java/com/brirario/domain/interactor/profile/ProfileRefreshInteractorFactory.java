/*
 * Builds a new PostUserProfileUseCase on each get() from a ThreadExecutor, a SingleSupplier, a
 * UserSource and a DeleteItem, then applies member injection before returning it. The constructor
 * keeps one provider per dependency and create() simply forwards to it.
 */
package com.brirario.domain.interactor.profile;

import com.brirario.data.mapper.UserSource;
import com.brirario.domain.interactor.DeleteItem;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileRefreshInteractorFactory implements Factory<PostUserProfileUseCase> {
  private final MembersInjector<PostUserProfileUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<UserSource> userRepository;

  /**
   * Supplies the DeleteItem passed as the fourth use case constructor argument.
   */
  private final Provider<DeleteItem> profileLoader;

  public ProfileRefreshInteractorFactory(
      MembersInjector<PostUserProfileUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<UserSource> userRepository,
      Provider<DeleteItem> profileLoader) {
    // These checks are assert statements, so a null argument only fails here with assertions
    // enabled; otherwise it fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutor != null;
    this.threadExecutor = threadExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert profileLoader != null;
    this.profileLoader = profileLoader;
  }

  @Override
  public PostUserProfileUseCase get() {
    // The four providers are queried again on every call, in argument order; member injection then
    // runs on the newly built use case, so injected members are absent during its constructor.
    return MembersInjectors.injectMembers(membersInjector, new PostUserProfileUseCase(
        threadExecutor.get(), postExecutionThread.get(), userRepository.get(), profileLoader.get()));
  }

  public static Factory<PostUserProfileUseCase> create(
      MembersInjector<PostUserProfileUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<UserSource> userRepository,
      Provider<DeleteItem> profileLoader) {
    return new ProfileRefreshInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, userRepository, profileLoader);
  }
}
