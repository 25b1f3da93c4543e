/*
 * Backs a see-all section that lists artists from an ItemListModel. bindData pushes the items into
 * an ArtistAdapter. Between onStart and onStop, a subscription to the adapter's clicked items
 * opens the artist screen for each click through router.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel
import rx.functions.Action1
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class ArtistListViewModel(val context: Context) : SeeAllViewModel<ItemListModel<ArtistModel>>() {

    @Inject lateinit var router: Navigator

    override val adapter: ArtistAdapter = ArtistAdapter(context)
    /**
     * Starts as an empty subscription so onStop can call unsubscribe even if onStart never ran.
     */
    private var subscription = Subscriptions.empty()

    init {
        // Fills router, which must be set before onStart because the click handler uses it.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        progress.set(false)
        subscription = adapter.observeClickedItem().subscribe(object : Action1<ArtistModel> {
            override fun call(artist: ArtistModel) {
                // The cast requires context to be a FragmentActivity; any other Context throws
                // ClassCastException on the first click.
                router.openArtistLeafScreen(context as FragmentActivity, artist)
            }
        })
    }

    override fun bindData(data: ItemListModel<ArtistModel>) {
        adapter.setItems(data.items)
    }

    override fun onStop() {
        super.onStop()
        // Ends click handling, so clicks after onStop open nothing until onStart subscribes again.
        subscription.unsubscribe()
    }

}
