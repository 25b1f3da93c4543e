/*
 * Drives a list of album playlists: bindData hands the items to an AlbumAdapter, and while
 * attached, each row click opens that playlist's leaf screen through the injected Navigator. The
 * click subscription lives from onAttach until onDetach.
 */
package com.dorrazo.dorrazo.seeall.album

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class AlbumPresenter(val context: Context)
    : SeeAllViewModel<ItemListModel<PlaylistModel>>() {

    @Inject lateinit var router: Navigator

    private var subscription: Subscription = Subscriptions.empty()
    override val adapter = AlbumAdapter()

    init {
        // Fills router here, so it is set before onAttach subscribes to clicks.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        super.onAttach()
        visibleState.set(false)

        // Replaces the empty default subscription; this is the one onDetach cancels.
        subscription = adapter.itemClicks.subscribe({
            // The context is cast to FragmentActivity, so a presenter built from any other kind of
            // context throws ClassCastException on the first click.
            router.openPlaylistLeafScreen(context as FragmentActivity, it)
        })
    }

    override fun bindData(data: ItemListModel<PlaylistModel>) {
        adapter.setItems(data.items)
    }

    override fun onDetach() {
        super.onDetach()
        // Ends click handling so a detached presenter no longer navigates.
        subscription.unsubscribe()
    }

}
