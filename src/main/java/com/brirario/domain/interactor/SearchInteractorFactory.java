/*
 * Builds SaveUserProfile instances from a Scheduler, a SingleSupplier, the app preferences, device
 * info, the auth controller and the auth store. create() asks each provider for one value,
 * constructs the object with the six values in that order, and then lets the members injector fill
 * its injectable members before returning it. get() forwards to create(), and the static
 * create(...) wraps an injector and six providers in a new factory. Every call yields a separate
 * instance.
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

public final class SearchInteractorFactory implements Factory {

  /**
   * Runs on the constructed SaveUserProfile, so injected members are set only after its
   * constructor completes.
   */
  private final dagger.MembersInjector<SaveUserProfile> membersInjector;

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

  public SearchInteractorFactory(
      dagger.MembersInjector<SaveUserProfile> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {
    // These asserts guard against null providers only when assertions are enabled. Without them,
    // the first create() call is where a null provider fails.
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

  public SaveUserProfile create() {
    // Unlike SaveUserSettings in FeedInteractorFactory, the preferences are read only once here
    // and passed as the third argument.
    return MembersInjectors.injectMembers(membersInjector, new SaveUserProfile(
        scheduler.get(),
        singleSupplier.get(),
        prefs.get(),
        deviceInfo.get(),
        authController.get(),
        authStore.get()));
  }

  public static Factory<SaveUserProfile> create(
      dagger.MembersInjector<SaveUserProfile> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {
    return new SearchInteractorFactory(
        membersInjector, schedulerProvider, singleSupplierProvider, prefsProvider, deviceInfoProvider,
        authControllerProvider, authStoreProvider);
  }
}
