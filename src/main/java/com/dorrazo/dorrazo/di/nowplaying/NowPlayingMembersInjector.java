/*
 * Populates nine dependency fields of a TrackItemViewModel from nine providers held in final
 * fields. create() forwards its arguments to the constructor unchanged and in the same order.
 * injectMembers later calls get() on each provider and writes each result straight into the view
 * model. The injector keeps no other state, so one instance can serve many view models, each
 * getting whatever the providers return at that moment.
 */
package com.dorrazo.dorrazo.di.nowplaying;

import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2;
import com.brirario.domain.interactor.BackgroundPauseTrigger;
import com.brirario.domain.interactor.IsTrackCached;
import com.brirario.domain.interactor.IsTrackDownloaded;
import com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase;
import com.brirario.domain.interactor.download.ObserveDownloadStatusUseCase;
import com.brirario.domain.interactor.playback.ObservePlayerEventUseCase;
import com.brirario.domain.interactor.playback.PlayPauseUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NowPlayingMembersInjector
    implements MembersInjector<TrackItemViewModel> {
  /**
   * Each provider field maps to exactly one target field in injectMembers. Adding a dependency
   * means adding a field, a constructor parameter, a create() parameter and an assignment
   * together.
   */
  private final Provider<PlayPauseUseCase> playPauseProvider;

  private final Provider<ObservePlayerEventUseCase> playerEventProvider;

  private final Provider<BackgroundPauseTrigger> pauseTriggerProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  private final Provider<TrackContextMenu2> contextMenuProvider;

  private final Provider<IsTrackDownloaded> trackDownloadedProvider;

  private final Provider<IsTrackCached> trackCachedProvider;

  private final Provider<ObserveDownloadStatusUseCase> downloadStatusProvider;

  private final Provider<DeleteFromDownloadListUseCase> deleteDownloadProvider;

  /**
   * The parameter order is the contract for callers and for create(). Every parameter has a
   * distinct Provider type, so swapped arguments fail to compile rather than misbehave at run
   * time.
   */
  public NowPlayingMembersInjector(
      Provider<PlayPauseUseCase> playPauseProvider,
      Provider<ObservePlayerEventUseCase> playerEventProvider,
      Provider<BackgroundPauseTrigger> pauseTriggerProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<TrackContextMenu2> contextMenuProvider,
      Provider<IsTrackDownloaded> trackDownloadedProvider,
      Provider<IsTrackCached> trackCachedProvider,
      Provider<ObserveDownloadStatusUseCase> downloadStatusProvider,
      Provider<DeleteFromDownloadListUseCase> deleteDownloadProvider) {
    // These checks run only with JVM assertions enabled. With them off, a null provider is stored
    // and surfaces as a NullPointerException at its get() in injectMembers.
    assert playPauseProvider != null;
    this.playPauseProvider = playPauseProvider;
    assert playerEventProvider != null;
    this.playerEventProvider = playerEventProvider;
    assert pauseTriggerProvider != null;
    this.pauseTriggerProvider = pauseTriggerProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert contextMenuProvider != null;
    this.contextMenuProvider = contextMenuProvider;
    assert trackDownloadedProvider != null;
    this.trackDownloadedProvider = trackDownloadedProvider;
    assert trackCachedProvider != null;
    this.trackCachedProvider = trackCachedProvider;
    assert downloadStatusProvider != null;
    this.downloadStatusProvider = downloadStatusProvider;
    assert deleteDownloadProvider != null;
    this.deleteDownloadProvider = deleteDownloadProvider;
  }

  public static MembersInjector<TrackItemViewModel> create(
      Provider<PlayPauseUseCase> playPauseProvider,
      Provider<ObservePlayerEventUseCase> playerEventProvider,
      Provider<BackgroundPauseTrigger> pauseTriggerProvider,
      Provider<RadioPlaybackManager> playerProvider,
      Provider<TrackContextMenu2> contextMenuProvider,
      Provider<IsTrackDownloaded> trackDownloadedProvider,
      Provider<IsTrackCached> trackCachedProvider,
      Provider<ObserveDownloadStatusUseCase> downloadStatusProvider,
      Provider<DeleteFromDownloadListUseCase> deleteDownloadProvider) {
    // Arguments are passed through positionally, in the constructor's own order.
    return new NowPlayingMembersInjector(
        playPauseProvider, playerEventProvider, pauseTriggerProvider, playerProvider, contextMenuProvider, trackDownloadedProvider, trackCachedProvider, downloadStatusProvider, deleteDownloadProvider);
  }

  /**
   * Fields are written one after another. If a provider's get() throws midway, the fields already
   * set keep their new values and the rest keep whatever they held before.
   */
  @Override
  public void injectMembers(TrackItemViewModel instance) {
    // Checked first so that no provider is invoked for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playStopSneakPlayerUseCase = playPauseProvider.get();
    instance.handleSneakPlayerEventsUseCase = playerEventProvider.get();
    instance.observeSneakPlayerStoppingUseCase = pauseTriggerProvider.get();
    instance.mediaController = playerProvider.get();
    instance.bottomSheet = contextMenuProvider.get();
    // The IsTrackDownloaded provider feeds trackInMyMusicObserver, and the next line feeds
    // IsTrackCached into downloadedUseCase. The field names differ from the type names, so match
    // them by type when editing.
    instance.trackInMyMusicObserver = trackDownloadedProvider.get();
    instance.downloadedUseCase = trackCachedProvider.get();
    instance.downloadStatusUseCase = downloadStatusProvider.get();
    // DeleteFromDownloadListUseCase goes into cancelDownloadUseCase, the last field written.
    instance.cancelDownloadUseCase = deleteDownloadProvider.get();
  }
}
