/*
 * Fills eight fields of this package's TrackItemViewModel, a different class from the one in the
 * nowplaying package despite the shared name. The constructor and create() take the providers in
 * the same order and store them. injectMembers pulls one value from each provider in sequence and
 * assigns it directly. No state is kept beyond the providers, so repeated injections each see the
 * providers' current output.
 */
package com.dorrazo.dorrazo.di.nowplaying.controls;

import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2;
import com.brirario.domain.interactor.BackgroundPauseTrigger;
import com.brirario.domain.interactor.IsTrackCached;
import com.brirario.domain.interactor.IsTrackDownloaded;
import com.brirario.domain.interactor.playback.ObservePlayerEventUseCase;
import com.brirario.domain.interactor.playback.PlayPauseUseCase;
import com.brirario.domain.interactor.playback.PlayPlaylist;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ControlsMembersInjector
    implements MembersInjector<TrackItemViewModel> {
  private final Provider<PlayPauseUseCase> playPauseProvider;

  private final Provider<ObservePlayerEventUseCase> playerEventProvider;

  private final Provider<BackgroundPauseTrigger> pauseTriggerProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * PlayPlaylist is the dependency this injector adds to the play, player and context-menu set; it
   * feeds setPlaylistUseCase.
   */
  private final Provider<PlayPlaylist> interactorProvider;

  private final Provider<TrackContextMenu2> contextMenuProvider;

  private final Provider<IsTrackCached> trackCachedProvider;

  private final Provider<IsTrackDownloaded> trackDownloadedProvider;

  /**
   * Here IsTrackCached comes before IsTrackDownloaded, the reverse of NowPlayingMembersInjector.
   * The differing Provider types make a mixed-up call fail to compile.
   */
  public ControlsMembersInjector(
      Provider<PlayPauseUseCase> playPauseProvider,
      Provider<ObservePlayerEventUseCase> playerEventProvider,
      Provider<BackgroundPauseTrigger> pauseTriggerProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<PlayPlaylist> interactorProvider,
      Provider<TrackContextMenu2> contextMenuProvider,
      Provider<IsTrackCached> trackCachedProvider,
      Provider<IsTrackDownloaded> trackDownloadedProvider) {
    // Assertions are checked only with -ea. Otherwise nulls are stored and fail at the matching
    // get() during injection.
    assert playPauseProvider != null;
    this.playPauseProvider = playPauseProvider;
    assert playerEventProvider != null;
    this.playerEventProvider = playerEventProvider;
    assert pauseTriggerProvider != null;
    this.pauseTriggerProvider = pauseTriggerProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert contextMenuProvider != null;
    this.contextMenuProvider = contextMenuProvider;
    assert trackCachedProvider != null;
    this.trackCachedProvider = trackCachedProvider;
    assert trackDownloadedProvider != null;
    this.trackDownloadedProvider = trackDownloadedProvider;
  }

  public static MembersInjector<TrackItemViewModel> create(
      Provider<PlayPauseUseCase> playPauseProvider,
      Provider<ObservePlayerEventUseCase> playerEventProvider,
      Provider<BackgroundPauseTrigger> pauseTriggerProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<PlayPlaylist> interactorProvider,
      Provider<TrackContextMenu2> contextMenuProvider,
      Provider<IsTrackCached> trackCachedProvider,
      Provider<IsTrackDownloaded> trackDownloadedProvider) {
    // Forwards every argument unchanged and in the declared order.
    return new ControlsMembersInjector(
        playPauseProvider, playerEventProvider, pauseTriggerProvider, playerProvider, interactorProvider, contextMenuProvider, trackCachedProvider, trackDownloadedProvider);
  }

  /**
   * Assignments run top to bottom. A throwing get() leaves the earlier fields set and the later
   * ones unchanged.
   */
  @Override
  public void injectMembers(TrackItemViewModel instance) {
    // Rejecting null here keeps every provider from being called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playStopSneakPlayerUseCase = playPauseProvider.get();
    instance.handleSneakPlayerEventsUseCase = playerEventProvider.get();
    instance.observeSneakPlayerStoppingUseCase = pauseTriggerProvider.get();
    instance.mediaController = playerProvider.get();
    instance.setPlaylistUseCase = interactorProvider.get();
    instance.bottomSheet = contextMenuProvider.get();
    // IsTrackCached goes to downloadedUseCase and IsTrackDownloaded to observerTrackInMyMusic;
    // pair them by type, not by name.
    instance.downloadedUseCase = trackCachedProvider.get();
    instance.observerTrackInMyMusic = trackDownloadedProvider.get();
  }
}
