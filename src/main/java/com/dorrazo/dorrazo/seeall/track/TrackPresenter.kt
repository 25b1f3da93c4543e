/*
 * Shows a plain list of tracks and plays from it: bindData loads the items into a TrackAdapter,
 * and while attached a track click runs PlayPlaylist with the adapter's list, the clicked track's
 * index and player. TrackHolder sets the text color once, so bindData leaves it alone.
 */
package com.dorrazo.dorrazo.seeall.track

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class TrackPresenter(private val context: Context)
    : SeeAllViewModel<ItemListModel<TrackModel>>() {

    @Inject lateinit var playTrackUseCase: PlayPlaylist

    private var subscription: Subscription = Subscriptions.empty()
    override val adapter = TrackAdapter(context)

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        super.onAttach()
        visibleState.set(false)

        subscription = adapter.itemClicks.subscribe({
            // indexOf finds the first equal track in the current list, so duplicates resolve to
            // the earliest one.
            playTrackUseCase.execute(PlayPlaylist
                    .PlaylistParams(adapter.items,
                            adapter.items.indexOf(it), player))
        })
    }

    override fun bindData(data: ItemListModel<TrackModel>) {
        adapter.setItems(data.items)
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the click subscription taken in onAttach.
        subscription.unsubscribe()
    }

}
