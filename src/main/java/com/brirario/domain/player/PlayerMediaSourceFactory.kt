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

/**
 * Builds media sources and data source factories for download items and starts playback on one
 * shared player wrapper.
 */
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
   * Shared base factory on the player's handler; both item types are built on top of it.
   */
  private var dataSourceFactory = com.google.android.exoplayer2.upstream.h(player.handler, null)

  fun observePlayback(
    mediaSource: com.google.android.exoplayer2.source.g,
    uiObservable: Observable<PlayerCommand>,
    playWhenReady: Boolean = true,
    autoPlay: Boolean = false,
    idleTimeoutMs: Long = 1000
  ): Observable<PlayerState> {

    // The player is set up before the wrapper is created, because the wrapper prepares the player
    // when subscribed.
    player.setAutoPlay(autoPlay)
    player.setDataSourceFactory(dataSourceFactory)
    player.setMediaSource(mediaSource)

    val wrapper = PlayerStateWrapper(
        player,
        playWhenReady,
        idleTimeoutMs,
        uiObservable,
        observeErrorsUseCase)

    // Errors become a final PlayerState.Error value, so subscribers see the failure through onNext
    // and the stream completes.
    return wrapper.toObservable().onErrorReturn(ErrorStateMapper)
  }

  private fun createDataSourceFactory(fileInfo: DownloadItem): com.google.android.exoplayer2.upstream.d_2.a_2 {
    return when (fileInfo.type) {
      // Tracks read through DownloadDataSource, which gets the queue, crypt, storage and eject
      // events; a new instance is made each time the factory is asked.
      ItemType.TRACK -> com.google.android.exoplayer2.upstream.j(
          context, dataSourceFactory,
          object : com.google.android.exoplayer2.upstream.d_2.a_2 {
            override fun a(): com.google.android.exoplayer2.upstream.d_2 {
              return DownloadDataSource(
                  downloadQueue,
                  crypt,
                  TrackItem(fileInfo.id, fileInfo.url),
                  fileManager,
                  observeMediaStorageEjectUseCase)
            }
          })

      // Snaps skip the download path and use the shared base factory.
      ItemType.SNAP -> com.google.android.exoplayer2.upstream.j(context, "ExampleAudio", dataSourceFactory)
    }
  }

  fun wrapMediaSource(mediaSource: com.google.android.exoplayer2.source.g): com.google.android.exoplayer2.source.g {
    return com.google.android.exoplayer2.source.e(mediaSource)
  }

  fun createMediaSource(fileInfo: DownloadItem): com.google.android.exoplayer2.source.g {
    return com.google.android.exoplayer2.source.d_2(
        Uri.parse(fileInfo.url),
        createDataSourceFactory(fileInfo),
        com.google.android.exoplayer2.extractor.c_2(),
        null,
        null)
  }

  private object ErrorStateMapper : Func1<Throwable, PlayerState> {

    override fun call(throwable: Throwable): PlayerState.Error {
      return PlayerState.Error(throwable)
    }
  }
}
