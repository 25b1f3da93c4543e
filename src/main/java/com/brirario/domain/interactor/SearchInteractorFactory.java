package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.a.a_2;

import rx.h_2;

/**
 * Builds SaveUserProfile with six constructor arguments, then runs member injection on the new
 * instance.
 */
public final class SearchInteractorFactory implements b_2 {

  private final a.a_2<SaveUserProfile> membersInjector;

  private final a_2<h_2> scheduler;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<AppPreferences> prefs;

  private final a_2<DeviceInfo> deviceInfo;

  private final a_2<AuthController> authController;

  private final a_2<AuthStore> authStore;

  @Override
  public Object b() {
    return this.create();
  }

  public SearchInteractorFactory(
      a.a_2<SaveUserProfile> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<AppPreferences> prefsProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthController> authControllerProvider,
      a_2<AuthStore> authStoreProvider) {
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
   * Unlike the settings factory, the preferences are passed only once here, in third position.
   */
  public SaveUserProfile create() {
    // Provider order follows the constructor: scheduler, single supplier, preferences, device
    // info, controller, store.
    return c_2.a(membersInjector, new SaveUserProfile(
        scheduler.b(),
        singleSupplier.b(),
        prefs.b(),
        deviceInfo.b(),
        authController.b(),
        authStore.b()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static b_2<SaveUserProfile> create(
      a.a_2<SaveUserProfile> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<AppPreferences> prefsProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthController> authControllerProvider,
      a_2<AuthStore> authStoreProvider) {
    return new SearchInteractorFactory(
        membersInjector, schedulerProvider, singleSupplierProvider, prefsProvider, deviceInfoProvider,
        authControllerProvider, authStoreProvider);
  }
}
