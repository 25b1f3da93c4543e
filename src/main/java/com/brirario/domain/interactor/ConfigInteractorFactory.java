/*
 * Creates GetSnapDetails objects on demand from a ThreadExecutor, a SingleSupplier and a
 * SnapRecorder, each fetched anew from its provider on every get() call. After construction the
 * members injector runs on the object, and the injected instance is returned. The static create
 * method just forwards its arguments to the constructor.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.player2.SnapRecorder;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConfigInteractorFactory implements Factory<GetSnapDetails> {
  private final MembersInjector<GetSnapDetails> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * Source of the SnapRecorder handed to each new GetSnapDetails as its third argument.
   */
  private final Provider<SnapRecorder> mediaProvider;

  public ConfigInteractorFactory(
      MembersInjector<GetSnapDetails> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<SnapRecorder> mediaProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert mediaProvider != null;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public GetSnapDetails get() {
    // Member injection happens after the constructor returns, so code in the GetSnapDetails
    // constructor cannot rely on members the injector sets.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetSnapDetails(
            configProvider.get(), storeProvider.get(), mediaProvider.get()));
  }

  public static Factory<GetSnapDetails> create(
      MembersInjector<GetSnapDetails> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<SnapRecorder> mediaProvider) {
    return new ConfigInteractorFactory(
        membersInjector, configProvider, storeProvider, mediaProvider);
  }
}
