/*
 * Builds ExoPlayer media sources for download items and runs them on the shared ExoPlayerWrapper.
 * createMediaSource chooses a data source factory by item type: tracks are read through
 * DownloadDataSource, using the queue, crypt, storage facade and eject use case, while snaps go
 * through a default factory. observePlayback configures the player immediately and returns a
 * PlayerStateWrapper stream that prepares the player only when it is subscribed. Stream errors
 * become a final PlayerError value.
 */
package com.brirario.domain.player

import android.content.Context
import android.net.Uri
import com.brirario.domain.downloadqueue.DownloadQueue
import com.brirario.domain.downloadqueue.model.Crypt
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.model.ItemType
import com.brirario.domain.downloadqueue.model.TrackItem
import com.brirario.domain.interactor.basic.ErrorsUseCase
import com.brirario.domain.player.datasource.DownloadDataSource
import com.brirario.domain.player.video.PlayerCommand
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.storage.StorageFacade
import rx.Observable
import rx.functions.Func1

class PlayerMediaSourceFactory constructor(
  private val context: Context,
  private var player: ExoPlayerWrapper,
  internal val downloadQueue: DownloadQueue,
  val crypt: Crypt,
  private val fileManager: StorageFacade,
  private val observeMediaStorageEjectUseCase: StorageEjectUseCase,
  private val observeErrorsUseCase: ErrorsUseCase
) {

  /**
   * A single bandwidth meter is built at construction and shared by the player and every data
   * source factory created here.
   */
  private var dataSourceFactory = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(context).build()

  /**
   * The defaults are play when ready, no autoplay, and a 1000 ms polling interval while playing.
   * Autoplay, the meter and the source are applied at call time, before any subscription prepares
   * the player.
   */
  fun observePlayback(
    mediaSource: com.google.android.exoplayer2.source.MediaSource,
    uiObservable: Observable<PlayerCommand>,
    playWhenReady: Boolean = true,
    autoPlay: Boolean = false,
    idleTimeoutMs: Long = 1000
  ): Observable<PlayerState> {

    player.setAutoPlay(autoPlay)
    player.setBandwidthMeter(dataSourceFactory)
    player.setMediaSource(mediaSource)

    val wrapper = PlayerStateWrapper(
        player,
        playWhenReady,
        idleTimeoutMs,
        uiObservable,
        observeErrorsUseCase)

    // Errors become a final PlayerState.PlayerError value, so subscribers see the failure through onNext
    // and the stream completes.
    return wrapper.toObservable().onErrorReturn(ErrorStateMapper)
  }

  private fun createDataSourceFactory(fileInfo: DownloadItem): com.google.android.exoplayer2.upstream.DataSource.Factory {
    // Because when is used as an expression here, a new item type needs its own branch.
    return when (fileInfo.type) {
      // Each createDataSource call builds a fresh DownloadDataSource bound to this item's id and
      // url, and the DefaultDataSourceFactory uses it as its base source.
      ItemType.TRACK -> com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(
          context, dataSourceFactory,
          object : com.google.android.exoplayer2.upstream.DataSource.Factory {
            override fun createDataSource(): com.google.android.exoplayer2.upstream.DataSource {
              return DownloadDataSource(
                  downloadQueue,
                  crypt,
                  TrackItem(fileInfo.id, fileInfo.url),
                  fileManager,
                  observeMediaStorageEjectUseCase)
            }
          })

      // Snaps use ExoPlayer's default data source with this user agent string and the shared
      // bandwidth meter.
      ItemType.SNAP -> com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, "ExampleAudio", dataSourceFactory)
    }
  }

  fun wrapMediaSource(mediaSource: com.google.android.exoplayer2.source.MediaSource): com.google.android.exoplayer2.source.MediaSource {
    // With no loop count, LoopingMediaSource repeats the given source indefinitely.
    return com.google.android.exoplayer2.source.LoopingMediaSource(mediaSource)
  }

  fun createMediaSource(fileInfo: DownloadItem): com.google.android.exoplayer2.source.MediaSource {
    // The item's url is parsed as a Uri and read progressively, with the container format chosen
    // by the default extractors.
    return com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(
        createDataSourceFactory(fileInfo),
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory())
        .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(
        Uri.parse(fileInfo.url)))
  }

  private object ErrorStateMapper : Func1<Throwable, PlayerState> {

    override fun call(throwable: Throwable): PlayerState.PlayerError {
      return PlayerState.PlayerError(throwable)
    }
  }
}
