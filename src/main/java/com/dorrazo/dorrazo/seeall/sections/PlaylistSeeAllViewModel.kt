/*
 * Backs a see-all section whose AlbumNamedCollectionModel items are AlbumModel entries, shown
 * through AlbumAdapter. bindData hands them to the adapter. From onStart to onStop, each clicked
 * entry opens the album screen through router, because the entries are albums.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.AlbumNamedCollectionModel
import rx.Subscription
import rx.functions.Action1
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class PlaylistSeeAllViewModel(val context: Context) : SeeAllViewModel<AlbumNamedCollectionModel>() {
    @Inject lateinit var router: Navigator

    override val adapter: AlbumAdapter = AlbumAdapter(context)
    /**
     * Empty at first so onStop can unsubscribe before any onStart.
     */
    private var subscription: Subscription = Subscriptions.empty()
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        subscription = adapter.observeClickedItem().subscribe(object : Action1<AlbumModel> {
            override fun call(playlist: AlbumModel) {
                // Requires context to be a FragmentActivity; otherwise the cast throws
                // ClassCastException on the first click.
                router.openAlbumLeafScreen(context as FragmentActivity, playlist)
            }
        })
        // Progress turns off right after subscribing; this class loads nothing itself.
        progress.set(false)
    }

    override fun bindData(data: AlbumNamedCollectionModel) {
        adapter.setItems(data.items)
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }
}
