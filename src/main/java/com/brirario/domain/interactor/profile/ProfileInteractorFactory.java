/*
 * Builds a new ProfileInteractor on each get() from seven dependencies: a ThreadExecutor, a
 * SingleSupplier, a UserSource, AppPreferences, a DeviceInfo, an AuthController and an AuthStore.
 * The constructor stores one provider per dependency plus a members injector; get() resolves all
 * seven, constructs the interactor, runs member injection on it and returns it. create() only
 * forwards its arguments to the constructor in the same order.
 */
package com.brirario.domain.interactor.profile;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.mapper.UserSource;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final MembersInjector<ProfileInteractor> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> postExecutionThread;

  private final Provider<UserSource> userRepository;

  /**
   * Supplies the AppPreferences passed as the fourth constructor argument.
   */
  private final Provider<AppPreferences> profileRepository;

  /**
   * Supplies the DeviceInfo passed as the fifth constructor argument.
   */
  private final Provider<DeviceInfo> entityMapper;

  private final Provider<AuthController> authManager;

  private final Provider<AuthStore> authTokenStore;

  public ProfileInteractorFactory(
      MembersInjector<ProfileInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<UserSource> userRepository,
      Provider<AppPreferences> profileRepository,
      Provider<DeviceInfo> entityMapper,
      Provider<AuthController> authManager,
      Provider<AuthStore> authTokenStore) {
    // Each assert runs only when the JVM has assertions enabled; without them a null provider is
    // kept and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutor != null;
    this.threadExecutor = threadExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert profileRepository != null;
    this.profileRepository = profileRepository;
    assert entityMapper != null;
    this.entityMapper = entityMapper;
    assert authManager != null;
    this.authManager = authManager;
    assert authTokenStore != null;
    this.authTokenStore = authTokenStore;
  }

  @Override
  public ProfileInteractor get() {
    // Arguments are evaluated left to right, so providers are queried in field order; the seven
    // argument types all differ, so reordering them here would not match the same constructor
    // signature.
    return MembersInjectors.injectMembers(membersInjector, new ProfileInteractor(
        threadExecutor.get(), postExecutionThread.get(), userRepository.get(), profileRepository.get(), entityMapper.get(), authManager.get(), authTokenStore.get()));
  }

  public static Factory<ProfileInteractor> create(
      MembersInjector<ProfileInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutor,
      Provider<SingleSupplier> postExecutionThread,
      Provider<UserSource> userRepository,
      Provider<AppPreferences> profileRepository,
      Provider<DeviceInfo> entityMapper,
      Provider<AuthController> authManager,
      Provider<AuthStore> authTokenStore) {
    return new ProfileInteractorFactory(
        membersInjector, threadExecutor, postExecutionThread, userRepository, profileRepository, entityMapper, authManager, authTokenStore);
  }
}
