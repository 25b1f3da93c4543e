/*
 * Fills four dependency fields of a ContextMenuPresenter: share use case, saved-track sync,
 * navigator and download-list updater. The providers are stored once. injectMembers, called for
 * each presenter, takes one value from each provider and writes it into the presenter's fields.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import com.brirario.domain.interactor.SyncSavedTracks;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.ShareUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteMembersInjector implements MembersInjector<ContextMenuPresenter> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ShareUseCase> shareUseCaseProvider;
  private final Provider<SyncSavedTracks> saveUseCaseProvider;
  private final Provider<UpdateDownloadListUseCase> downloadTracksProvider;

  /**
   * The routerProvider parameter is stored as navigatorProvider. The asserts act only with JVM
   * assertions enabled; otherwise a null provider surfaces at the first injection.
   */
  public RouteMembersInjector(Provider<ShareUseCase> shareUseCaseProvider, Provider<SyncSavedTracks> saveUseCaseProvider, Provider<Navigator> routerProvider, Provider<UpdateDownloadListUseCase> downloadTracksProvider) {
    assert shareUseCaseProvider != null;
    this.shareUseCaseProvider = shareUseCaseProvider;
    assert saveUseCaseProvider != null;
    this.saveUseCaseProvider = saveUseCaseProvider;
    assert routerProvider != null;
    this.navigatorProvider = routerProvider;
    assert downloadTracksProvider != null;
    this.downloadTracksProvider = downloadTracksProvider;
  }

  public static MembersInjector<ContextMenuPresenter> create(Provider<ShareUseCase> shareUseCaseProvider, Provider<SyncSavedTracks> saveUseCaseProvider, Provider<Navigator> routerProvider, Provider<UpdateDownloadListUseCase> downloadTracksProvider) {
    return new RouteMembersInjector(shareUseCaseProvider, saveUseCaseProvider, routerProvider, downloadTracksProvider);
  }

  @Override
  public void injectMembers(ContextMenuPresenter instance) {
    // Checked before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.shareUseCase = this.shareUseCaseProvider.get();
    // saveUseCase takes the SyncSavedTracks value and downloadTracks the UpdateDownloadListUseCase
    // value. A provider that throws leaves the fields after it unset.
    instance.saveUseCase = this.saveUseCaseProvider.get();
    instance.router = this.navigatorProvider.get();
    instance.downloadTracks = this.downloadTracksProvider.get();
  }
}
