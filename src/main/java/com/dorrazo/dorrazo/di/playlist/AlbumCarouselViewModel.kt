/*
 * Shows at most TRACK_PREVIEW tracks from a bound track list and plays the whole list from the
 * tapped position. Navigator and PlayPlaylist are injected at construction, and the adapter built
 * from the context serves as the list adapter. The action tap opens the full track list through
 * the navigator, which needs an activity context.
 */
package com.dorrazo.dorrazo.di.playlist

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.track.TrackAdapter as SeeAllTrackAdapter
import com.dorrazo.dorrazo.search.list.SearchListViewModel
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

open class AlbumCarouselViewModel(val context: Context) : SearchListViewModel<ItemListModel<TrackModel>>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var setPlaylistUseCase: PlayPlaylist

    /**
     * Open, so a subclass can supply the adapter that the adapter property returns.
     */
    open val seeAllView: SeeAllTrackAdapter = SeeAllTrackAdapter(context)

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override val adapter: BaseAdapter<*, *, *> get() {
        return seeAllView
    }

    override fun bind(data: ItemListModel<TrackModel>) {
        // Only the first TRACK_PREVIEW items are shown, and take returns the whole list when it is
        // shorter, so a 3-item list under a larger limit shows all 3.
        seeAllView.updateItems(data.items.take(TRACK_PREVIEW))
        // The visibility value is read once per bind, so a later change reaches the adapter only
        // on the next bind.
        seeAllView.setColor(visibility.get())
        // The "see all" state depends on data.totalCount, not on the list size.
        emptyStateView.set(if (data.totalCount > TRACK_PREVIEW) View.VISIBLE else View.GONE)
    }

    override fun onItemClick(i: Int) {
        val data = item ?: return
        // Plays the full item list, not the trimmed preview, from the tapped index, and because
        // the preview is a prefix of the list, index i names the same track in both.
        setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(data.items, i))
    }

    override fun onActionClick(view: View) {
        router.openSeeAllTracks(context as FragmentActivity, moduleInfo, item!!.displayName)
    }
}
