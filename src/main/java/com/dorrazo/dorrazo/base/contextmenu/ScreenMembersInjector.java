/*
 * Fills the fifteen dependency fields of a TrackContextMenu2 from fifteen stored providers. They
 * cover sharing, navigation, download removal and deletion, saved-track toggling, device info,
 * auth, karaoke, radio recommendations and playback, event tracking, a cache folder, playlist
 * updates, preferences and one plain String. create and the constructor both take the providers in
 * the same order and fix them once. injectMembers is then called for each menu, taking one value
 * from each provider and writing it directly into the menu's fields.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.GetRadioUseCase;
import com.brirario.domain.interactor.PlaylistPropertyUpdate;
import com.brirario.domain.interactor.ToggleSavedTrack;
import com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase;
import com.brirario.domain.interactor.download.RemoveDownloadTrackUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable;
import com.dorrazo.dorrazo.utils.DefaultCacheFolder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreenMembersInjector implements MembersInjector<TrackContextMenu2> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AuthController> authControllerProvider;
  private final Provider<DeleteFromDownloadListUseCase> deleteFromDownloadListUseCaseProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<GetRadioUseCase> getRadioUseCaseProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PlaylistPropertyUpdate> playlistPropertyUpdateProvider;
  private final Provider<DefaultCacheFolder> defaultCacheFolderProvider;
  private final Provider<PressSnapKaraokeObservable> pressSnapKaraokeObservableProvider;
  private final Provider<RadioPlaybackManager> radioPlaybackManagerProvider;
  private final Provider<RemoveDownloadTrackUseCase> removeDownloadTrackUseCaseProvider;
  /**
   * This is the only provider of a plain type. The String it returns is written unchanged to
   * instance.rbtUrl on each injection.
   */
  private final Provider<String> rbtUrlProvider;
  private final Provider<ShareUseCase> shareUseCaseProvider;
  private final Provider<ToggleSavedTrack> toggleSavedTrackProvider;

  /**
   * Stores the fifteen providers in their fields. Every type is distinct, including the single
   * Provider<String>, so swapping two arguments fails to compile. The asserts run only when JVM
   * assertions are enabled; otherwise a null provider is stored and fails with a
   * NullPointerException at the first injectMembers call.
   */
  public ScreenMembersInjector(Provider<ShareUseCase> shareUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<RemoveDownloadTrackUseCase> removeDownloadTrackUseCaseProvider, Provider<DeleteFromDownloadListUseCase> deleteFromDownloadListUseCaseProvider, Provider<ToggleSavedTrack> toggleSavedTrackProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthController> authControllerProvider, Provider<PressSnapKaraokeObservable> pressSnapKaraokeObservableProvider, Provider<GetRadioUseCase> getRadioUseCaseProvider, Provider<EventTracker> eventTrackerProvider, Provider<RadioPlaybackManager> radioPlaybackManagerProvider, Provider<String> rbtUrlProvider, Provider<DefaultCacheFolder> defaultCacheFolderProvider, Provider<PlaylistPropertyUpdate> playlistPropertyUpdateProvider, Provider<AppPreferences> appPreferencesProvider) {
    assert shareUseCaseProvider != null;
    this.shareUseCaseProvider = shareUseCaseProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert removeDownloadTrackUseCaseProvider != null;
    this.removeDownloadTrackUseCaseProvider = removeDownloadTrackUseCaseProvider;
    assert deleteFromDownloadListUseCaseProvider != null;
    this.deleteFromDownloadListUseCaseProvider = deleteFromDownloadListUseCaseProvider;
    assert toggleSavedTrackProvider != null;
    this.toggleSavedTrackProvider = toggleSavedTrackProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authControllerProvider != null;
    this.authControllerProvider = authControllerProvider;
    assert pressSnapKaraokeObservableProvider != null;
    this.pressSnapKaraokeObservableProvider = pressSnapKaraokeObservableProvider;
    assert getRadioUseCaseProvider != null;
    this.getRadioUseCaseProvider = getRadioUseCaseProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert radioPlaybackManagerProvider != null;
    this.radioPlaybackManagerProvider = radioPlaybackManagerProvider;
    assert rbtUrlProvider != null;
    this.rbtUrlProvider = rbtUrlProvider;
    assert defaultCacheFolderProvider != null;
    this.defaultCacheFolderProvider = defaultCacheFolderProvider;
    assert playlistPropertyUpdateProvider != null;
    this.playlistPropertyUpdateProvider = playlistPropertyUpdateProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Takes the same fifteen parameters in the same order as the constructor and returns the
   * injector through the MembersInjector<TrackContextMenu2> interface.
   */
  public static MembersInjector<TrackContextMenu2> create(Provider<ShareUseCase> shareUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<RemoveDownloadTrackUseCase> removeDownloadTrackUseCaseProvider, Provider<DeleteFromDownloadListUseCase> deleteFromDownloadListUseCaseProvider, Provider<ToggleSavedTrack> toggleSavedTrackProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthController> authControllerProvider, Provider<PressSnapKaraokeObservable> pressSnapKaraokeObservableProvider, Provider<GetRadioUseCase> getRadioUseCaseProvider, Provider<EventTracker> eventTrackerProvider, Provider<RadioPlaybackManager> radioPlaybackManagerProvider, Provider<String> rbtUrlProvider, Provider<DefaultCacheFolder> defaultCacheFolderProvider, Provider<PlaylistPropertyUpdate> playlistPropertyUpdateProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ScreenMembersInjector(shareUseCaseProvider, navigatorProvider, removeDownloadTrackUseCaseProvider, deleteFromDownloadListUseCaseProvider, toggleSavedTrackProvider, deviceInfoProvider, authControllerProvider, pressSnapKaraokeObservableProvider, getRadioUseCaseProvider, eventTrackerProvider, radioPlaybackManagerProvider, rbtUrlProvider, defaultCacheFolderProvider, playlistPropertyUpdateProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(TrackContextMenu2 instance) {
    // A null menu is rejected before any of the fifteen providers is called, so it triggers no
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order, so if any get() throws, the fields after it stay
    // unset. For example, a failing GetRadioUseCase provider leaves analyticsReporter through
    // preferences unassigned. The fields are assigned directly, so they must stay accessible from
    // this package.
    instance.shareUseCase = this.shareUseCaseProvider.get();
    instance.router = this.navigatorProvider.get();
    // Fields are paired with providers by type, not name: downloadUseCase takes the
    // RemoveDownloadTrackUseCase value, deleteUseCase the DeleteFromDownloadListUseCase value and
    // saveToMyMusicUseCase the ToggleSavedTrack value.
    instance.downloadUseCase = this.removeDownloadTrackUseCaseProvider.get();
    instance.deleteUseCase = this.deleteFromDownloadListUseCaseProvider.get();
    instance.saveToMyMusicUseCase = this.toggleSavedTrackProvider.get();
    // trackStore receives the DeviceInfo value and authStateMachineManager the AuthController
    // value.
    instance.trackStore = this.deviceInfoProvider.get();
    instance.authStateMachineManager = this.authControllerProvider.get();
    instance.pressSnapKaraokeObservable = this.pressSnapKaraokeObservableProvider.get();
    // getRadioTrackRecommendationsUseCase takes the GetRadioUseCase value, analyticsReporter the
    // EventTracker value and mediaController the RadioPlaybackManager value.
    instance.getRadioTrackRecommendationsUseCase = this.getRadioUseCaseProvider.get();
    instance.analyticsReporter = this.eventTrackerProvider.get();
    instance.mediaController = this.radioPlaybackManagerProvider.get();
    instance.rbtUrl = this.rbtUrlProvider.get();
    // stringResourcesProvider receives the DefaultCacheFolder value, and removeFromPlaylistUseCase
    // below receives the PlaylistPropertyUpdate value.
    instance.stringResourcesProvider = this.defaultCacheFolderProvider.get();
    instance.removeFromPlaylistUseCase = this.playlistPropertyUpdateProvider.get();
    instance.preferences = this.appPreferencesProvider.get();
  }
}
