/*
 * Feeds a module's album list into a TrackListAdapter and opens the album screen when a row is
 * tapped. bindModel passes color2 and the items to the adapter. The click subscription exists only
 * between onStart and onStop.
 */
package com.dorrazo.dorrazo.tabs.songs.list

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel
import javax.inject.Inject
import rx.Subscription
import rx.subscriptions.Subscriptions

class AlbumCollectionViewModel(val context: Context) : ModuleItemBinder<ItemListModel<AlbumModel>>() {

    @Inject
    lateinit var router: Navigator

    //region Properties
    val adapter: TrackListAdapter = TrackListAdapter(context, ArrayList())

    /**
     * This starts as an empty subscription, so onStop before any onStart unsubscribes from
     * nothing.
     */
    private var clickSubscription: Subscription = Subscriptions.empty()
    //endregion

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bindModel(data: ItemListModel<AlbumModel>) {
        // The adapter copies the colour only into view models it creates afterwards, so rows that
        // already exist keep their old colour.
        adapter.setColor(color2)
        adapter.setItems(data.items)
    }

    override fun onStart() {
        super.onStart()

        clickSubscription = adapter.observeClickedItem().subscribe {
            // This needs the context passed to the constructor to be a FragmentActivity, otherwise
            // the cast throws when a row is tapped.
            router.openAlbumLeafScreen(context as FragmentActivity, it)
        }
    }

    override fun onStop() {
        super.onStop()

        clickSubscription.unsubscribe()
    }
}
