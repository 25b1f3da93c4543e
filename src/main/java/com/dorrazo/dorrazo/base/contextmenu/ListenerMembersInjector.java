/*
 * Fills four dependency fields of a PlaylistMenu from stored providers: share use case,
 * user-settings saver, download-list updater and app preferences. create or the constructor takes
 * them in that order. injectMembers pulls one value from each provider for every menu it is given.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.SaveUserSettings;
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase;
import com.dorrazo.dorrazo.base.ShareUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListenerMembersInjector implements MembersInjector<PlaylistMenu> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<SaveUserSettings> saveUserSettingsProvider;
  private final Provider<ShareUseCase> shareUseCaseProvider;
  private final Provider<UpdateDownloadListUseCase> updateDownloadListUseCaseProvider;

  /**
   * All four parameter types differ, so swapping two arguments fails to compile. The asserts run
   * only with JVM assertions enabled.
   */
  public ListenerMembersInjector(Provider<ShareUseCase> shareUseCaseProvider, Provider<SaveUserSettings> saveUserSettingsProvider, Provider<UpdateDownloadListUseCase> updateDownloadListUseCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    assert shareUseCaseProvider != null;
    this.shareUseCaseProvider = shareUseCaseProvider;
    assert saveUserSettingsProvider != null;
    this.saveUserSettingsProvider = saveUserSettingsProvider;
    assert updateDownloadListUseCaseProvider != null;
    this.updateDownloadListUseCaseProvider = updateDownloadListUseCaseProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PlaylistMenu> create(Provider<ShareUseCase> shareUseCaseProvider, Provider<SaveUserSettings> saveUserSettingsProvider, Provider<UpdateDownloadListUseCase> updateDownloadListUseCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ListenerMembersInjector(shareUseCaseProvider, saveUserSettingsProvider, updateDownloadListUseCaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(PlaylistMenu instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen in order, so a failing provider leaves the later fields unset.
    instance.shareUseCase = this.shareUseCaseProvider.get();
    // Pairing is by type: followUseCase receives the SaveUserSettings value and
    // downloadTracksUseCase the UpdateDownloadListUseCase value.
    instance.followUseCase = this.saveUserSettingsProvider.get();
    instance.downloadTracksUseCase = this.updateDownloadListUseCaseProvider.get();
    instance.preferences = this.appPreferencesProvider.get();
  }
}
