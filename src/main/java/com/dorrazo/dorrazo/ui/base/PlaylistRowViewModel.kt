/*
 * Presents one playlist in a row: bind fills the text fields and the follow flag, then observes
 * the stored follow state through the injected IsFavoriteStored use case until the row is
 * recycled. One use case instance serves the row, so each new observation first unsubscribes the
 * old one. showBottomSheet opens the playlist menu with the follow state currently shown.
 */
package com.dorrazo.dorrazo.ui.base

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.domain.interactor.IsFavoriteStored
import com.brirario.domain.model.PlaylistModel
import rx.observers.Subscribers
import javax.inject.Inject

class PlaylistRowViewModel(private val context: Context) : ItemViewModel<PlaylistModel>() {
  init {
    DorrazoApp.appComponent.inject(this)
  }

  @Inject
  lateinit var playlistBottomSheet: PlaylistMenu

  @Inject
  lateinit var observeFollowUseCase: IsFavoriteStored

  private var playlist: PlaylistModel? = null

  val title = ObservableField<String?>()
  val description = ObservableField<String?>()
  val summary = ObservableField<String?>()
  val followed = ObservableBoolean(false)

  override fun onBind() {
    super.onBind()
    observeFollowStatus(playlist)
  }

  override fun bind(model: PlaylistModel, position: Int) {
    playlist = model
    title.set(model.imageUrl)
    description.set(model.name)
    summary.set(buildSummary(model))
    // Reset so a reused row doesn't keep the previous playlist's follow state until the use case
    // reports.
    followed.set(false)
    observeFollowStatus(playlist)
  }

  override fun onRecycle() {
    super.onRecycle()
    observeFollowUseCase.unsubscribe()
  }

  private fun observeFollowStatus(playlist: PlaylistModel?) {
    playlist?.let {
      observeFollowUseCase.unsubscribe()
      observeFollowUseCase.execute(it.id, Subscribers.create<Boolean> {
        followed.set(it)
      })
    }
  }

  private fun buildSummary(data: PlaylistModel): String {
    // The track count picks the plural form and is also its argument; the two parts are then
    // joined by the all_values_dot_separated resource.
    val songs = context.resources.getQuantityString(R.plurals.playlist_common_tracks_count, data.tracksCount, data.tracksCount)
    val duration = DisplayFormatUtils.formatDuration(context, data.duration)
    return context.getString(R.string.all_values_dot_separated, songs, duration)
  }

  fun showBottomSheet(view: View) {
    playlist?.let { playlistBottomSheet.showMenu(context, PlaylistMenu.PlaylistParams(it, followed.get(), true, false)) }

  }
}
