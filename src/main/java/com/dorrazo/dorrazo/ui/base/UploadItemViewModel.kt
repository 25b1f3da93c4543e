/*
 * Shows one snap's upload row: bind sets the thumbnail and cover, fetching a video thumbnail only
 * when the snap has none, then watches the snap's upload state in SnapUploadManager. State changes
 * toggle the progress and failure indicators; onBind restarts the watch for the current snap and
 * onRecycle ends it.
 */
package com.dorrazo.dorrazo.ui.base

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.ThumbnailUrlInteractor
import com.brirario.domain.model.SnapModel
import com.brirario.domain.player.service.SnapUploadManager
import com.brirario.domain.upload.model.QueueItem
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class UploadItemViewModel() : ItemViewModel<SnapModel>() {
  init {
    DorrazoApp.appComponent.inject(this)
  }

  @Inject
  lateinit var getVideoThumbnailUseCase: ThumbnailUrlInteractor

  @Inject
  lateinit var snapsQueue: SnapUploadManager

  private var currentItem: SnapModel? = null
  private var subscription = Subscriptions.empty()
  private var thumbnailSubscription = Subscriptions.empty()

  val thumbnailUri = ObservableField<String>()
  val subtitle = ObservableField<String>()
  val progressVisibility = ObservableInt(View.GONE)
  val progress = ObservableInt(0)
  val failedVisibility = ObservableInt(View.GONE)

  override fun onBind() {
    super.onBind()
    observeUploadStatus()
  }

  override fun bind(model: SnapModel, position: Int) {
    currentItem = model
    // Cleared first so a reused row doesn't show the previous snap's thumbnail while a fetch runs.
    thumbnailUri.set(null)
    // The row's cover is the snap's song's album art; the layout loads it from subtitle.
    subtitle.set(model.originalTrack.album.imageUrl)

    // Drops any fetch still running for an earlier snap, so its late result can't overwrite this
    // one.
    thumbnailSubscription.unsubscribe()
    if (model.thumbnailUrl.isNullOrEmpty()) {

      val thumbnailSubscriber = Subscribers.create<String> {
        thumbnailUri.set(it)
      }
      thumbnailSubscription = thumbnailSubscriber
      getVideoThumbnailUseCase.execute(model, thumbnailSubscriber)
    } else thumbnailUri.set(model.thumbnailUrl)

    observeUploadStatus()
  }

  override fun onRecycle() {
    super.onRecycle()
    subscription.unsubscribe()

  }

  private fun observeUploadStatus() {
    currentItem?.let {
      // Only one upload-state subscription lives per row; rebinding replaces it.
      subscription.unsubscribe()
      subscription = snapsQueue.observeUploadState(it).subscribe {
        // Statuses other than these three leave the indicators as they were.
        when (it.status) {
          QueueItem.UploadStatus.UPLOADED -> {
            failedVisibility.set(View.GONE)
            progressVisibility.set(View.GONE)
          }
          QueueItem.UploadStatus.UPLOADING -> {
            failedVisibility.set(View.GONE)
            progressVisibility.set(View.VISIBLE)
            // Progress is scaled to a percentage and rounded, so 0.456 shows as 46.
            progress.set(Math.round(it.uploadProgress * 100))
          }
          QueueItem.UploadStatus.FAILED -> {
            failedVisibility.set(View.VISIBLE)
            progressVisibility.set(View.GONE)
          }
          else -> {
          }
        }
      }
    }
  }
}
