package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.a.a_2;

import rx.h_2;

/**
 * Builds RealmTransactionInteractor by constructor injection, then hands the instance to the
 * members injector for field injection.
 */
public final class ProfileInteractorFactory implements b_2 {

  private final a.a_2<RealmTransactionInteractor> membersInjector;

  private final a_2<h_2> scheduler;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<DeviceInfo> deviceInfo;

  private final a_2<AuthController> authController;

  private final a_2<AuthStore> authStore;

  @Override
  public Object b() {
    return this.create();
  }

  public ProfileInteractorFactory(
      a.a_2<RealmTransactionInteractor> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthController> authControllerProvider,
      a_2<AuthStore> authStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert deviceInfoProvider != null;
    this.deviceInfo = deviceInfoProvider;
    assert authControllerProvider != null;
    this.authController = authControllerProvider;
    assert authStoreProvider != null;
    this.authStore = authStoreProvider;
  }

  /**
   * c_2.a receives the fully built instance, so member injection happens after every constructor
   * argument has been resolved.
   */
  public RealmTransactionInteractor create() {
    // Each create() pulls one value from each of the five providers; none is reused across calls.
    return c_2.a(membersInjector, new RealmTransactionInteractor(
        scheduler.b(),
        singleSupplier.b(),
        deviceInfo.b(),
        authController.b(),
        authStore.b()));
  }

  /**
   * Static entry point equivalent to the constructor; keep the parameter order in step with it.
   */
  public static b_2<RealmTransactionInteractor> create(
      a.a_2<RealmTransactionInteractor> membersInjector,
      a_2<h_2> schedulerProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<DeviceInfo> deviceInfoProvider,
      a_2<AuthController> authControllerProvider,
      a_2<AuthStore> authStoreProvider) {
    return new ProfileInteractorFactory(
        membersInjector, schedulerProvider, singleSupplierProvider, deviceInfoProvider,
        authControllerProvider, authStoreProvider);
  }
}
