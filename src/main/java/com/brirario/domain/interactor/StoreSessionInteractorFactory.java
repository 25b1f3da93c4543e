/*
 * Builds a BackgroundPauseTrigger on each get() call from four providers: a ThreadExecutor, a
 * SingleSupplier, a TabLosingActiveStateObservable and a NoisyAudioMonitor, then runs the members
 * injector on it. The two types without imports come from this same package. Providers are read
 * left to right in constructor order, and no instance is kept between calls.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StoreSessionInteractorFactory implements Factory<BackgroundPauseTrigger> {
  private final MembersInjector<BackgroundPauseTrigger> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  private final Provider<TabLosingActiveStateObservable> sessionProvider;

  /**
   * When this provider is SingletonInteractorFactory's shared instance, each trigger gets its own
   * new NoisyAudioMonitor, because that factory's get() constructs one on every call.
   */
  private final Provider<NoisyAudioMonitor> singletonProvider;

  public StoreSessionInteractorFactory(
      MembersInjector<BackgroundPauseTrigger> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<TabLosingActiveStateObservable> sessionProvider,
      Provider<NoisyAudioMonitor> singletonProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert singletonProvider != null;
    this.singletonProvider = singletonProvider;
  }

  @Override
  public BackgroundPauseTrigger get() {
    // Construction comes before member injection, so members set by the injector are unset while
    // the BackgroundPauseTrigger constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BackgroundPauseTrigger(
            configProvider.get(),
            storeProvider.get(),
            sessionProvider.get(),
            singletonProvider.get()));
  }

  public static Factory<BackgroundPauseTrigger> create(
      MembersInjector<BackgroundPauseTrigger> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<TabLosingActiveStateObservable> sessionProvider,
      Provider<NoisyAudioMonitor> singletonProvider) {
    return new StoreSessionInteractorFactory(
        membersInjector, configProvider, storeProvider, sessionProvider, singletonProvider);
  }
}
