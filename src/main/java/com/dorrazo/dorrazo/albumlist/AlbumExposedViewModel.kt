/*
 * Drives one expanded album row. bindModel shows a short preview of the album's tracks and the
 * album's title and artist. A tap on a previewed track, while between onStart and onStop, plays
 * the whole album from that track. The open action navigates to the album's own screen.
 */
package com.dorrazo.dorrazo.albumlist

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.player.PlaybackContext
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class AlbumExposedViewModel constructor(private val context: Context) : ModuleItemBinder<AlbumModel>() {
    init {
        // This runs before the lateinit fields below are read, and it is what fills them.
        DorrazoApp.appComponent.inject(this)
    }

    @Inject lateinit var router: Navigator
    @Inject lateinit var setPlaylist: PlayPlaylist

    companion object {
        /**
         * This value lives in the companion object, so it is shared by every instance. Changing it
         * affects every later bindModel call.
         */
        var visibleCount: Int = 3
    }

    /**
     * This stays null until the first bindModel call, so track taps before then are ignored.
     */
    private var album: AlbumModel? = null
    val trackAdapter = TrackListAdapter(context, emptyList())

    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
    val owner: ObservableField<String> = ObservableField()
    val emptyVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    private var subscription: Subscription = Subscriptions.empty()

    override fun onStart() {
        super.onStart()
        // The subscription is kept so onStop can end it. It uses the album that is current at tap
        // time, not the one bound at onStart.
        subscription = trackAdapter.itemClicks().subscribe { track ->
            album?.let { current ->
                val tracks = current.tracks
                // The full track list is queued, not just the visible preview. The start index is
                // the tapped track's first position found by indexOf.
                setPlaylist.execute(PlayPlaylist.PlaylistParams(
                        tracks,
                        tracks.indexOf(track),
                        PlaybackContext.Album(current.albumId, current.title))
                )
            }
        }
    }

    override fun bindModel(data: AlbumModel) {
        val color = moduleColor()
        // This is set before updateItems so that track holders bound afterwards read the new
        // value.
        trackAdapter.setSelectedIndex(color)
        // For example, with 5 tracks and visibleCount 3, only the first 3 are handed to the
        // adapter.
        trackAdapter.updateItems(data.tracks.take(visibleCount))
        backgroundColor.set(color)

        subtitle.set(data.title)

        owner.set(data.artist?.name)

        title.set(data.imageUrl)

        album = data

        // With 5 tracks this view is shown. With 3 or fewer tracks it is hidden, because every
        // track is already listed.
        emptyVisibility.set(if (data.tracks.size > visibleCount) View.VISIBLE else View.GONE)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart. Because the field starts as an empty subscription, calling this
        // before any onStart does nothing harmful.
        subscription.unsubscribe()
    }

    fun onOpenClick(view: View) {
        // The cast throws unless the context given at construction is a FragmentActivity.
        router.openAlbumLeafScreen(context as FragmentActivity, model)
    }
}
