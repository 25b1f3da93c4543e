/*
 * Builds RealmTransactionInteractor instances from a Scheduler, a SingleSupplier, device info, the
 * auth controller and the auth store. create() fetches one value from each provider, constructs
 * the object with the values in that order, and then applies the members injector before returning
 * it. get() forwards to create(), and the static create(...) wraps an injector and five providers
 * in a new factory. No instance is kept, so repeated calls produce distinct objects.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.scheduler.SingleSupplier;
import javax.inject.Provider;

import rx.Scheduler;

public final class ProfileInteractorFactory implements Factory {

  /**
   * Supplies the member injection for RealmTransactionInteractor and is used once per create()
   * call.
   */
  private final dagger.MembersInjector<RealmTransactionInteractor> membersInjector;

  private final Provider<Scheduler> scheduler;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<DeviceInfo> deviceInfo;

  private final Provider<AuthController> authController;

  private final Provider<AuthStore> authStore;

  @Override
  public Object get() {
    return this.create();
  }

  public ProfileInteractorFactory(
      dagger.MembersInjector<RealmTransactionInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and causes a NullPointerException on the first create().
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
   * MembersInjectors.injectMembers receives the fully built instance, so member injection happens after every constructor
   * argument has been resolved.
   */
  public RealmTransactionInteractor create() {
    // Providers are queried left to right on each call, so a provider that builds a new object per
    // get() gives every RealmTransactionInteractor its own dependency objects.
    return MembersInjectors.injectMembers(membersInjector, new RealmTransactionInteractor(
        scheduler.get(),
        singleSupplier.get(),
        deviceInfo.get(),
        authController.get(),
        authStore.get()));
  }

  public static Factory<RealmTransactionInteractor> create(
      dagger.MembersInjector<RealmTransactionInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthStore> authStoreProvider) {
    return new ProfileInteractorFactory(
        membersInjector, schedulerProvider, singleSupplierProvider, deviceInfoProvider,
        authControllerProvider, authStoreProvider);
  }
}
