/*
 * Injects six dependencies into a TrackItemViewModel by direct field assignment: two playback
 * observers, the TrackContextMenu2 menu, the IsTrackCached and IsTrackDownloaded checks, and
 * GetPlaylistItems. The constructor stores one Provider per dependency, create forwards to it
 * unchanged, and injectMembers pulls one value from each provider per call. The assignments in
 * injectMembers, not the field names, decide which provider feeds which target field.
 */
package com.dorrazo.dorrazo.player;

import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2;
import com.brirario.domain.interactor.GetPlaylistItems;
import com.brirario.domain.interactor.IsTrackCached;
import com.brirario.domain.interactor.IsTrackDownloaded;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.interactor.playback.ObserveMediaSettingsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerControlMembersInjector implements MembersInjector<TrackItemViewModel> {
  private final Provider<ObserveCurrentTrackUseCase> libraryInteractor;

  private final Provider<ObserveMediaSettingsUseCase> mediaInteractor;

  private final Provider<TrackContextMenu2> preferencesProvider;

  private final Provider<IsTrackCached> playInteractor;

  private final Provider<IsTrackDownloaded> eventTracker;

  private final Provider<GetPlaylistItems> resumeInteractor;

  /**
   * Every parameter has a different Provider type, so the compiler rejects a call that passes the
   * providers out of order.
   */
  public PlayerControlMembersInjector(Provider<ObserveCurrentTrackUseCase> libraryInteractor, Provider<ObserveMediaSettingsUseCase> mediaInteractor, Provider<TrackContextMenu2> preferencesProvider, Provider<IsTrackCached> playInteractor, Provider<IsTrackDownloaded> eventTracker, Provider<GetPlaylistItems> resumeInteractor) {  
	  // Each assert checks only when assertions are enabled; with them off, a null provider is
	  // stored silently and the failure moves to injectMembers.
	  assert libraryInteractor != null;
	  this.libraryInteractor = libraryInteractor;
	  assert mediaInteractor != null;
	  this.mediaInteractor = mediaInteractor;
	  assert preferencesProvider != null;
	  this.preferencesProvider = preferencesProvider;
	  assert playInteractor != null;
	  this.playInteractor = playInteractor;
	  assert eventTracker != null;
	  this.eventTracker = eventTracker;
	  assert resumeInteractor != null;
	  this.resumeInteractor = resumeInteractor;
  }

  public static MembersInjector<TrackItemViewModel> create(Provider<ObserveCurrentTrackUseCase> libraryInteractor, Provider<ObserveMediaSettingsUseCase> mediaInteractor, Provider<TrackContextMenu2> preferencesProvider, Provider<IsTrackCached> playInteractor, Provider<IsTrackDownloaded> eventTracker, Provider<GetPlaylistItems> resumeInteractor) {  
      return new PlayerControlMembersInjector(libraryInteractor, mediaInteractor, preferencesProvider, playInteractor, eventTracker, resumeInteractor);
  }

  @Override
  public void injectMembers(TrackItemViewModel instance) {
    // Checked first, so a null target never causes any provider to be called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run top to bottom, so providers are asked in this order; if one throws, the
    // fields after it stay unset.
    instance.getMediaState = libraryInteractor.get();
    instance.getPlayerState = mediaInteractor.get();
    instance.trackBottomSheet = preferencesProvider.get();
    // IsTrackCached goes to downloadedUseCase and IsTrackDownloaded to inLibraryUseCase;
    // PlayerScreenMembersInjector pairs the same two types with downloadStatus and
    // observerTrackInMyMusic on PlayerViewModel.
    instance.downloadedUseCase = playInteractor.get();
    instance.inLibraryUseCase = eventTracker.get();
    instance.observePlaylistItemsUseCase = resumeInteractor.get();
  }
}
