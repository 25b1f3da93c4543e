/*
 * Backs a see-all section of albums from an ItemListModel. bindData hands the items to an
 * AlbumAdapter. While the view model is started, a subscription to the adapter's clicked items
 * sends each album to the album screen through router, and onStop cancels it.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel
import rx.Subscription
import rx.functions.Action1
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class AlbumSeeAllViewModel(val context: Context) : SeeAllViewModel<ItemListModel<AlbumModel>>() {
    @Inject lateinit var router: Navigator

    override val adapter: AlbumAdapter = AlbumAdapter(context)
    /**
     * Starts empty so onStop can unsubscribe even if onStart never ran.
     */
    private var subscription: Subscription = Subscriptions.empty()
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        subscription = adapter.observeClickedItem().subscribe(object : Action1<AlbumModel> {
            override fun call(item: AlbumModel) {
                // context must be a FragmentActivity, or this cast throws ClassCastException on
                // the first click.
                router.openAlbumLeafScreen(context as FragmentActivity, item)
            }
        })
        // Progress is cleared after subscribing; this class waits on no loading.
        progress.set(false)
    }

    override fun bindData(data: ItemListModel<AlbumModel>) {
        adapter.setItems(data.items)
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }
}
