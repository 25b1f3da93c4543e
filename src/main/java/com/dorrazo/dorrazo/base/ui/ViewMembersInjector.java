/*
 * Fills three fields of an existing NoStorageErrorDialog from providers fixed at construction:
 * routerMain from a Navigator, fileManager from a StorageFacade and errorsObservable from an
 * ErrorRelay. create passes its three providers to the constructor unchanged and in the same
 * order, and injectMembers draws one value from each per call.
 */
package com.dorrazo.dorrazo.base.ui;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewMembersInjector implements MembersInjector<NoStorageErrorDialog> {
  private final Provider<Navigator> appProvider;

  private final Provider<StorageFacade> storageProvider;

  private final Provider<ErrorRelay> interactorProvider;

  public ViewMembersInjector(
          Provider<Navigator> appProvider,
          Provider<StorageFacade> storageProvider,
          Provider<ErrorRelay> interactorProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NoStorageErrorDialog> create(
          Provider<Navigator> appProvider,
          Provider<StorageFacade> storageProvider,
          Provider<ErrorRelay> interactorProvider) {
    return new ViewMembersInjector(appProvider, storageProvider, interactorProvider);
  }

  @Override
  public void injectMembers(NoStorageErrorDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in this order, so an exception from one provider leaves the later fields
    // unset.
    instance.routerMain = appProvider.get();
    instance.fileManager = storageProvider.get();
    instance.errorsObservable = interactorProvider.get();
  }
}
