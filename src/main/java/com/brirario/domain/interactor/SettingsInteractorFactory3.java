/*
 * Builds GetRecordingHistory objects from a Scheduler, a SingleSupplier and AppPreferences, each
 * taken from its provider at the moment get() runs, then lets the members injector complete the
 * object. Because the providers are read on each call, every new object gets whatever they yield
 * at that time. The static create method forwards to the constructor unchanged.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class SettingsInteractorFactory3 implements Factory<GetRecordingHistory> {
  private final MembersInjector<GetRecordingHistory> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * Source of the AppPreferences passed as the third constructor argument of every
   * GetRecordingHistory built here.
   */
  private final Provider<AppPreferences> settingsProvider;

  public SettingsInteractorFactory3(
      MembersInjector<GetRecordingHistory> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<AppPreferences> settingsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetRecordingHistory get() {
    // Injection follows construction, so the GetRecordingHistory constructor cannot use injected
    // members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetRecordingHistory(
            schedulerProvider.get(), storeProvider.get(), settingsProvider.get()));
  }

  public static Factory<GetRecordingHistory> create(
      MembersInjector<GetRecordingHistory> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<AppPreferences> settingsProvider) {
    return new SettingsInteractorFactory3(
        membersInjector, schedulerProvider, storeProvider, settingsProvider);
  }
}
