/*
 * Wires seventeen dependencies into a PlayerViewModel: the Navigator, the transport use cases for
 * seek, play and pause, next, previous, shuffle and repeat, the current-track and media-settings
 * observers, ToggleSavedTrack, the IsTrackDownloaded and IsTrackCached checks, the
 * TrackContextMenu2 sheet, AuthController, ShareUseCase, the karaoke observable and a String. The
 * constructor and create take the providers in one fixed order, and injectMembers reads each
 * provider once per call and writes the result to a field of the view model in that same order.
 * Because the view model gets these through fields, none of them is set before injectMembers runs.
 */
package com.dorrazo.dorrazo.player;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.ShareUseCase;
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.IsTrackCached;
import com.brirario.domain.interactor.IsTrackDownloaded;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.ToggleSavedTrack;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.interactor.playback.ObserveMediaSettingsUseCase;
import com.brirario.domain.interactor.playback.ToggleRepeatUseCase;
import com.brirario.domain.interactor.playback.PlayNextTrackUseCase;
import com.brirario.domain.interactor.playback.PreviousTrackUseCase;
import com.brirario.domain.interactor.playback.SeekTo;
import com.brirario.domain.interactor.playback.ToggleShuffleUseCase;
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerScreenMembersInjector implements MembersInjector<PlayerViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<SeekTo> contentInteractor;

  private final Provider<TogglePlaybackUseCase> lyricsInteractor;

  private final Provider<PlayNextTrackUseCase> radioInteractor;

  private final Provider<PreviousTrackUseCase> uiInteractor;

  private final Provider<ObserveCurrentTrackUseCase> catalogInteractor;

  private final Provider<ObserveMediaSettingsUseCase> playlistInteractor;

  private final Provider<ToggleShuffleUseCase> downloadInteractor;

  private final Provider<ToggleRepeatUseCase> offlineInteractor;

  private final Provider<IsTrackDownloaded> sleepTimerInteractor;

  private final Provider<ToggleSavedTrack> notificationInteractor;

  private final Provider<TrackContextMenu2> stateStore;

  private final Provider<IsTrackCached> errorInteractor;

  private final Provider<AuthController> authProvider;

  private final Provider<ShareUseCase> resourceProvider;

  private final Provider<PressSnapKaraokeObservable> karaokeProvider;

  private final Provider<String> titleProvider;

  /**
   * All seventeen parameters have distinct Provider types, String included, so the compiler
   * catches any mix-up in argument order; adding a second provider of an existing type would
   * remove that protection.
   */
  public PlayerScreenMembersInjector(Provider<Navigator> appProvider, Provider<SeekTo> contentInteractor, Provider<TogglePlaybackUseCase> lyricsInteractor, Provider<PlayNextTrackUseCase> radioInteractor, Provider<PreviousTrackUseCase> uiInteractor, Provider<ObserveCurrentTrackUseCase> catalogInteractor, Provider<ObserveMediaSettingsUseCase> playlistInteractor, Provider<ToggleShuffleUseCase> downloadInteractor, Provider<ToggleRepeatUseCase> offlineInteractor, Provider<IsTrackDownloaded> sleepTimerInteractor, Provider<ToggleSavedTrack> notificationInteractor, Provider<TrackContextMenu2> stateStore, Provider<IsTrackCached> errorInteractor, Provider<AuthController> authProvider, Provider<ShareUseCase> resourceProvider, Provider<PressSnapKaraokeObservable> karaokeProvider, Provider<String> titleProvider) {  
	  // Each assert applies only when Java assertions are enabled; otherwise a null provider is
	  // accepted here and fails with a NullPointerException at its get call during injection.
	  assert appProvider != null;
	  this.appProvider = appProvider;
	  assert contentInteractor != null;
	  this.contentInteractor = contentInteractor;
	  assert lyricsInteractor != null;
	  this.lyricsInteractor = lyricsInteractor;
	  assert radioInteractor != null;
	  this.radioInteractor = radioInteractor;
	  assert uiInteractor != null;
	  this.uiInteractor = uiInteractor;
	  assert catalogInteractor != null;
	  this.catalogInteractor = catalogInteractor;
	  assert playlistInteractor != null;
	  this.playlistInteractor = playlistInteractor;
	  assert downloadInteractor != null;
	  this.downloadInteractor = downloadInteractor;
	  assert offlineInteractor != null;
	  this.offlineInteractor = offlineInteractor;
	  assert sleepTimerInteractor != null;
	  this.sleepTimerInteractor = sleepTimerInteractor;
	  assert notificationInteractor != null;
	  this.notificationInteractor = notificationInteractor;
	  assert stateStore != null;
	  this.stateStore = stateStore;
	  assert errorInteractor != null;
	  this.errorInteractor = errorInteractor;
	  assert authProvider != null;
	  this.authProvider = authProvider;
	  assert resourceProvider != null;
	  this.resourceProvider = resourceProvider;
	  assert karaokeProvider != null;
	  this.karaokeProvider = karaokeProvider;
	  assert titleProvider != null;
	  this.titleProvider = titleProvider;
  }

  /**
   * Static entry point that passes all seventeen providers unchanged to the constructor; its
   * parameter list has to change together with the constructor's.
   */
  public static MembersInjector<PlayerViewModel> create(Provider<Navigator> appProvider, Provider<SeekTo> contentInteractor, Provider<TogglePlaybackUseCase> lyricsInteractor, Provider<PlayNextTrackUseCase> radioInteractor, Provider<PreviousTrackUseCase> uiInteractor, Provider<ObserveCurrentTrackUseCase> catalogInteractor, Provider<ObserveMediaSettingsUseCase> playlistInteractor, Provider<ToggleShuffleUseCase> downloadInteractor, Provider<ToggleRepeatUseCase> offlineInteractor, Provider<IsTrackDownloaded> sleepTimerInteractor, Provider<ToggleSavedTrack> notificationInteractor, Provider<TrackContextMenu2> stateStore, Provider<IsTrackCached> errorInteractor, Provider<AuthController> authProvider, Provider<ShareUseCase> resourceProvider, Provider<PressSnapKaraokeObservable> karaokeProvider, Provider<String> titleProvider) {  
      return new PlayerScreenMembersInjector(appProvider, contentInteractor, lyricsInteractor, radioInteractor, uiInteractor, catalogInteractor, playlistInteractor, downloadInteractor, offlineInteractor, sleepTimerInteractor, notificationInteractor, stateStore, errorInteractor, authProvider, resourceProvider, karaokeProvider, titleProvider);
  }

  @Override
  public void injectMembers(PlayerViewModel instance) {
    // The null check comes before any get, so a bad call builds none of the seventeen
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order; an exception from one provider leaves all later
    // fields, down to rbtUrl, unset.
    instance.router = appProvider.get();
    instance.seekTo = contentInteractor.get();
    instance.playPause = lyricsInteractor.get();
    instance.playNext = radioInteractor.get();
    instance.playPrevious = uiInteractor.get();
    // ObserveCurrentTrackUseCase goes to getMediaState and ObserveMediaSettingsUseCase to
    // getPlayerState, the same pairing PlayerControlMembersInjector uses for TrackItemViewModel.
    instance.getMediaState = catalogInteractor.get();
    instance.getPlayerState = playlistInteractor.get();
    instance.toggleShuffle = downloadInteractor.get();
    instance.toggleRepeat = offlineInteractor.get();
    // IsTrackDownloaded feeds observerTrackInMyMusic, and IsTrackCached, three lines below, feeds
    // downloadStatus; TrackItemViewModel receives the same two types through
    // PlayerControlMembersInjector.
    instance.observerTrackInMyMusic = sleepTimerInteractor.get();
    instance.saveToMyMusicUseCase = notificationInteractor.get();
    // TrackContextMenu2 is also what TrackItemViewModel gets as trackBottomSheet; each injection
    // asks the provider again.
    instance.bottomSheet = stateStore.get();
    instance.downloadStatus = errorInteractor.get();
    instance.authStateMachineManager = authProvider.get();
    instance.shareUseCase = resourceProvider.get();
    instance.pressSnapKaraokeObservable = karaokeProvider.get();
    // rbtUrl takes the String binding exactly as the provider returns it; nothing here checks or
    // changes the value.
    instance.rbtUrl = titleProvider.get();
  }
}
