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
 * Builds SaveUserSettings by constructor injection and then applies member injection to the
 * result.
 */
public final class FeedInteractorFactory implements b_2 {

  private final a.a_2<SaveUserSettings> membersInjector;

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

  public FeedInteractorFactory(
      a.a_2<SaveUserSettings> membersInjector,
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
   * The preferences provider is read twice, so if it hands out a new instance per call the two
   * positions may hold different objects.
   */
  public SaveUserSettings create() {
    // the preferences are handed to the constructor in two positions
    return c_2.a(membersInjector, new SaveUserSettings(
        scheduler.b(),
        singleSupplier.b(),
        prefs.b(),
        deviceInfo.b(),
        authController.b(),
        authStore.b(),
        prefs.b()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static b_2<SaveUserSettings> create(
      a.a_2<SaveUserSettings> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<AppPreferences> prefsProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthController> authControllerProvider,
      a_2<AuthStore> authStoreProvider) {
    return new FeedInteractorFactory(
        membersInjector, schedulerProvider, singleSupplierProvider, prefsProvider, deviceInfoProvider,
        authControllerProvider, authStoreProvider);
  }
}
