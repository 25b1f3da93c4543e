/*
 * Shows a named track collection and plays from it: bindData loads the tracks into a TrackAdapter
 * and applies accentColor, and while attached a click on a track starts the PlayPlaylist use case
 * with the whole list and the clicked track's index.
 */
package com.dorrazo.dorrazo.seeall.track

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.TrackNamedCollectionModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class PlaylistPresenter(private val context: Context)
    : SeeAllViewModel<TrackNamedCollectionModel>() {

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
            // The index comes from indexOf on the adapter's current items, so it is the first
            // equal track; for example, clicking the third of five distinct tracks passes index 2.
            playTrackUseCase.execute(PlayPlaylist.PlaylistParams(adapter
                    .items, adapter.items.indexOf(it)))
        })
    }

    override fun bindData(data: TrackNamedCollectionModel) {
        adapter.setItems(data.items)
        // The color is set after setItems, so rows bound first get it only on their next bind.
        adapter.setColor(accentColor)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops starting playback once detached.
        subscription.unsubscribe()
    }

}
