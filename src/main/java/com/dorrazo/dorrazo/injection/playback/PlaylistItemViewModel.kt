/*
 * Backs one grid item: bind copies a playlist's name, image, and track-count and duration text
 * into observable fields, then starts watching whether the playlist is followed. The stored
 * playlist and the last follow state feed the open action and the context menu. The follow
 * subscription is dropped on each rebind and on recycle, so a holder watches at most its current
 * item.
 */
package com.dorrazo.dorrazo.injection.playback

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.IsFavoriteStored
import com.brirario.domain.model.PlaylistModel
import rx.observers.Subscribers
import javax.inject.Inject

class PlaylistItemViewModel(private val context: Context) : VisibilityViewModel<PlaylistModel>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var playlistBottomSheet: PlaylistMenu

    @Inject
    lateinit var observeFollowUseCase: IsFavoriteStored

    private var playlist: PlaylistModel? = null
    /**
     * This is not reset on bind, so it keeps the last emitted value until the new item's
     * subscription emits.
     */
    private var followed = false

    val title = ObservableField<String>(EMPTY)
    val subtitle = ObservableField<String>(EMPTY)
    val imageUrl = ObservableField<String>(EMPTY)
    val details = ObservableField<String>()
    var color = Color.BLACK

    init {
        DorrazoApp.appComponent.inject(this)
    }


    override fun bind(item: PlaylistModel, i: Int) {
        playlist = item

        // The adapter sets color once, when the holder is created.
        visibility.set(color)
        title.set(item.name)
        imageUrl.set(item.imageUrl)

        val quantityForCount = context.resources.getQuantityString(R.plurals.playlist_common_tracks_count,
            item.tracksCount, item.tracksCount)
        val duration = DisplayFormatUtils.formatDuration(context, item.duration)
        details.set(context.getString(R.string.leaf_screen_playlist_songs_number_and_duration,
            quantityForCount, duration))

        // drop the previous item's follow subscription before watching the new one
        observeFollowUseCase.unsubscribe()
        observeFollowUseCase.execute(item.id, Subscribers.create<Boolean> {
            followed = it
        })
    }

    fun onOpenClicked(view: View) {
        playlist?.run {
            // The context must be a FragmentActivity, or the cast throws. Before the first bind
            // nothing opens.
            router.openPlaylistLeafScreen(context as FragmentActivity, this)
        }
    }

    fun onMoreClicked(view: View) {
        playlist?.run {
            // This passes the follow state last received and does nothing before the first bind.
            playlistBottomSheet.showMenu(context, PlaylistMenu.PlaylistParams(this, followed, true, false))
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops follow updates so that a recycled holder does not keep watching its old item.
        observeFollowUseCase.unsubscribe()
    }
}
