/*
 * Produces PlayPlaylist objects for dagger from six providers: the executor, the supplier, the
 * RadioPlaybackManager, device info, and the auth controller and store. Each get reads them all,
 * constructs a new PlayPlaylist and passes it to member injection. No built object is kept, so
 * successive calls give separate instances.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class DependentFactoryC implements dagger.internal.Factory {
  /**
   * Applied after construction, so members are set on an object that already holds all six
   * constructor values.
   */
  private final dagger.MembersInjector<PlayPlaylist> membersInjector;

  private final javax.inject.Provider<ThreadExecutor> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  private final javax.inject.Provider<RadioPlaybackManager> dependency3;

  private final javax.inject.Provider<DeviceInfo> dependency4;

  private final javax.inject.Provider<AuthController> dependency5;

  private final javax.inject.Provider<AuthStore> dependency6;

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Takes the same six provider types, in the same order, as DependentFactoryA, which builds
   * PlayTrack.
   */
  public DependentFactoryC(
      dagger.MembersInjector<PlayPlaylist> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<RadioPlaybackManager> dependency3, 
      javax.inject.Provider<DeviceInfo> dependency4, 
      javax.inject.Provider<AuthController> dependency5, 
      javax.inject.Provider<AuthStore> dependency6) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // throws once createInstance calls its get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
    assert dependency4 != null;
    this.dependency4 = dependency4;
    assert dependency5 != null;
    this.dependency5 = dependency5;
    assert dependency6 != null;
    this.dependency6 = dependency6;
  }

  public PlayPlaylist createInstance() {
    // Six provider reads per call, left to right. A failure in any one of them stops construction
    // before MembersInjectors.injectMembers runs.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PlayPlaylist(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get(), dependency6.get()));
  }

  /**
   * Typed entry point for PlayPlaylist. It forwards the seven arguments to the constructor
   * unchanged.
   */
  public static dagger.internal.Factory<PlayPlaylist> create(
      dagger.MembersInjector<PlayPlaylist> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<RadioPlaybackManager> dependency3, 
      javax.inject.Provider<DeviceInfo> dependency4, 
      javax.inject.Provider<AuthController> dependency5, 
      javax.inject.Provider<AuthStore> dependency6) {
    return new DependentFactoryC(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5, dependency6);
  }
}
