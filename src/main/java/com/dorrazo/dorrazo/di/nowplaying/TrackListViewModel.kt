/*
 * Feeds a module's track list into a TrackItemAdapter and turns row clicks into playback: a click
 * plays the whole bound list starting at the clicked track. onStart hides the module title. The
 * click subscription is replaced on each bind and dropped in onStop.
 */
package com.dorrazo.dorrazo.di.nowplaying

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class TrackListViewModel(context: Context) : ModuleItemBinder<ItemListModel<TrackModel>>() {

    @Inject
    lateinit var setPlaylistUseCase: PlayPlaylist

    val adapter: TrackItemAdapter
    private var subscription : Subscription = Subscriptions.empty()

    init {
        adapter = TrackItemAdapter(context)
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        moduleTitleVisibilityObserver.onNext(false)
    }
    override fun bindModel(data: ItemListModel<TrackModel>) {
        adapter.setItems(data.items)
        // Each bind unsubscribes the earlier click subscription before replacing the field.
        subscription.unsubscribe()
        subscription = adapter.itemClicks().subscribe {
            // The start index comes from indexOf. Clicking the third track gives 2, and a track
            // that appears more than once resolves to its first occurrence.
            setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(data.items, data.items.indexOf(it), player))
        }
    }

    /**
     * onStart doesn't resubscribe, so after onStop clicks are ignored until the next bindModel.
     */
    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }

}
