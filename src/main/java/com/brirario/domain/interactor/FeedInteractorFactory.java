/*
 * Builds SaveUserSettings instances from a Scheduler, a SingleSupplier, the app preferences,
 * device info, the auth controller and the auth store. create() constructs the object with seven
 * arguments, in which the preferences appear twice, and then applies the members injector before
 * returning it. get() forwards to create(), and the static create(...) wraps the injector and six
 * providers in a new factory. No instance is stored, so every call returns a new, separately
 * injected object.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.inject.Provider;

import rx.Scheduler;

public final class FeedInteractorFactory implements Factory {

  /**
   * Runs after construction, so members it injects cannot be used by the SaveUserSettings
   * constructor.
   */
  private final dagger.MembersInjector<SaveUserSettings> membersInjector;

  private final Provider<Scheduler> scheduler;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<AppPreferences> prefs;

  private final Provider<DeviceInfo> deviceInfo;

  private final Provider<AuthController> authController;

  private final Provider<AuthStore> authStore;

  @Override
  public Object get() {
    return this.create();
  }

  public FeedInteractorFactory(
      dagger.MembersInjector<SaveUserSettings> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {
    // The asserts only take effect with assertions enabled. Without them, a null provider is
    // accepted here and fails on the first create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert prefsProvider != null;
    this.prefs = prefsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfo = deviceInfoProvider;
    assert authControllerProvider != null;
    this.authController = authControllerProvider;
    assert authStoreProvider != null;
    this.authStore = authStoreProvider;
  }

  /**
   * prefs.get() is called twice, once for the third argument and once for the seventh. Both
   * positions receive the same object only if that provider returns a shared instance.
   */
  public SaveUserSettings create() {
    // the preferences are handed to the constructor in two positions
    return MembersInjectors.injectMembers(membersInjector, new SaveUserSettings(
        scheduler.get(),
        singleSupplier.get(),
        prefs.get(),
        deviceInfo.get(),
        authController.get(),
        authStore.get(),
        prefs.get()));
  }

  public static Factory<SaveUserSettings> create(
      dagger.MembersInjector<SaveUserSettings> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {
    return new FeedInteractorFactory(
        membersInjector, schedulerProvider, singleSupplierProvider, prefsProvider, deviceInfoProvider,
        authControllerProvider, authStoreProvider);
  }
}
