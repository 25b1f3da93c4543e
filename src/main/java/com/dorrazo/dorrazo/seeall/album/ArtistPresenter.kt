/*
 * Follows the same flow as AlbumPresenter but takes a PlaylistsSectionModel: bindData passes the
 * section's items to an AlbumAdapter, and between onAttach and onDetach each row click opens that
 * playlist's leaf screen.
 */
package com.dorrazo.dorrazo.seeall.album

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.PlaylistsSectionModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class ArtistPresenter(val context: Context)
    : SeeAllViewModel<PlaylistsSectionModel>() {

    @Inject lateinit var router: Navigator

    private var subscription: Subscription = Subscriptions.empty()
    /**
     * Reuses AlbumAdapter, so section playlists render with the same row holder as albums.
     */
    override val adapter = AlbumAdapter()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        super.onAttach()
        visibleState.set(false)

        // it is the clicked row's item; the context cast below throws unless the context is a
        // FragmentActivity.
        subscription = adapter.itemClicks.subscribe({
            router.openPlaylistLeafScreen(context as FragmentActivity, it)
        })
    }

    override fun bindData(data: PlaylistsSectionModel) {
        adapter.setItems(data.items)
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the subscription taken in onAttach.
        subscription.unsubscribe()
    }

}
