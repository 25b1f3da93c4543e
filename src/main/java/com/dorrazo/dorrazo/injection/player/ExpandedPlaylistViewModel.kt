/*
 * Holds the observable fields for an exposed playlist item. bind stores the playlist and gives at
 * most previewLimit tracks to trackAdapter, and onStart subscribes to that adapter's clicks to
 * play the whole playlist from the tapped track. The click handler reads the stored playlist
 * later, so bind must have run for a click to do anything. onStop releases both the click
 * subscription and the PlayPlaylist interactor.
 */
package com.dorrazo.dorrazo.injection.player

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Toast
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.PlaylistExposedModel
import com.brirario.domain.player.PlaybackContext
import javax.inject.Inject
import rx.Subscription
import rx.subscriptions.Subscriptions

class ExpandedPlaylistViewModel(private val context: Context) : ModuleItemBinder<PlaylistExposedModel>() {

    @Inject
    lateinit var router: Navigator
    @Inject
    lateinit var setPlaylistTracks: PlayPlaylist

    /**
     * Null until bind runs, so a click that arrives earlier is dropped by the data?.let guard.
     */
    private var data: PlaylistExposedModel? = null

    val trackAdapter = TrackListAdapter(context, ArrayList())
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val trackCount = ObservableField<Int>()
    val duration = ObservableField<String>()
    val viewAllVisibility = ObservableInt(View.VISIBLE)

    private var highlightColor: Int = Color.BLACK

    /**
     * Starts as an empty subscription so onStop can unsubscribe safely even when onStart never
     * ran.
     */
    private var subscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        subscription = trackAdapter.clickObservable.subscribe({ model ->
            data?.let {
                val tracks = it.tracks
                val playlistContext = PlaybackContext.Playlist(playlistId = it.playlistId, playlistTitle = it.title)
                // The full track list is passed rather than the preview, so indexOf gives the
                // start position within the whole playlist; tapping the second preview row starts
                // playback at index 1.
                setPlaylistTracks.execute(PlayPlaylist.PlaylistParams(tracks, tracks.indexOf(model), playlistContext))
            }
        }, { error -> showError(error) })
    }

    override fun bind(data: PlaylistExposedModel) {
        this.data = data

        val color = color2
        trackAdapter.setHighlightColor(color)
        trackAdapter.setItems(data.tracks.take(previewLimit))
        visibility.set(color)
        subtitle.set(data.title)
        trackCount.set(data.tracksCount)
        duration.set(DisplayFormatUtils.formatDuration(context, data.duration))
        title.set(data.imageUrl)
        // The view-all control is shown only when tracks are hidden. With previewLimit 3, five
        // tracks show it and three tracks hide it.
        viewAllVisibility.set(if (data.tracksCount > previewLimit) View.VISIBLE else View.GONE)

    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
        setPlaylistTracks.unsubscribe()
    }

    private fun showError(error: Throwable) {
        Toast.makeText(context, error.message ?: "Error occured", Toast.LENGTH_SHORT).show()
    }

    fun onViewAllClick(view: View) {
        router.openPlaylistSummary(context as FragmentActivity, model)
    }

    companion object {
        val previewLimit: Int = 3
    }

}
