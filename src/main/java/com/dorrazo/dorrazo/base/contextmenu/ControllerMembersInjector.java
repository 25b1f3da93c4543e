/*
 * Fills four dependency fields of an ArtistContextMenu: share use case, navigator, Realm
 * transaction interactor and download-list updater. The providers are fixed at construction. Each
 * injectMembers call takes one value from every provider and writes it directly into the menu's
 * fields. A factory such as ControllerFactory can call this right after constructing a menu.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import com.brirario.domain.interactor.RealmTransactionInteractor;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.ShareUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ControllerMembersInjector implements MembersInjector<ArtistContextMenu> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<RealmTransactionInteractor> realmTransactionInteractorProvider;
  private final Provider<ShareUseCase> shareUseCaseProvider;
  private final Provider<UpdateDownloadListUseCase> updateDownloadListUseCaseProvider;

  /**
   * The asserts apply only with JVM assertions enabled; otherwise a null provider fails at its
   * first get().
   */
  public ControllerMembersInjector(Provider<ShareUseCase> shareUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<RealmTransactionInteractor> realmTransactionInteractorProvider, Provider<UpdateDownloadListUseCase> updateDownloadListUseCaseProvider) {
    assert shareUseCaseProvider != null;
    this.shareUseCaseProvider = shareUseCaseProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert realmTransactionInteractorProvider != null;
    this.realmTransactionInteractorProvider = realmTransactionInteractorProvider;
    assert updateDownloadListUseCaseProvider != null;
    this.updateDownloadListUseCaseProvider = updateDownloadListUseCaseProvider;
  }

  public static MembersInjector<ArtistContextMenu> create(Provider<ShareUseCase> shareUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<RealmTransactionInteractor> realmTransactionInteractorProvider, Provider<UpdateDownloadListUseCase> updateDownloadListUseCaseProvider) {
    return new ControllerMembersInjector(shareUseCaseProvider, navigatorProvider, realmTransactionInteractorProvider, updateDownloadListUseCaseProvider);
  }

  @Override
  public void injectMembers(ArtistContextMenu instance) {
    // The null check runs before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order, so a provider that throws leaves the later ones null.
    instance.shareUseCase = this.shareUseCaseProvider.get();
    instance.router = this.navigatorProvider.get();
    // Pairing is by type, not name: saveToMyMusicUseCase receives the RealmTransactionInteractor
    // value and markTracksForDownloadUseCase the UpdateDownloadListUseCase value.
    instance.saveToMyMusicUseCase = this.realmTransactionInteractorProvider.get();
    instance.markTracksForDownloadUseCase = this.updateDownloadListUseCaseProvider.get();
  }
}
