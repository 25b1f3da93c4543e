/*
 * Feeds an artist list into a horizontal adapter and turns item clicks into navigation. bindModel
 * passes the inherited color2 to the adapter before setting items, onSubscribe listens for clicked
 * artists, and onUnsubscribe ends that listening.
 */
package com.dorrazo.dorrazo.artistlist.footer

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.artistlist.item.ArtistListAdapter
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class ArtistListFooterViewModel(val context: Context) : ModuleItemBinder<ItemListModel<ArtistModel>>() {
    /**
     * Starts empty; items arrive only through bindModel.
     */
    val adapter = ArtistListAdapter(context, ArrayList<ArtistModel>())

    /**
     * Starts as an empty subscription, so onUnsubscribe is harmless before the first onSubscribe.
     */
    private var subscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    @Inject lateinit var router: Navigator

    override fun onUnsubscribe() {
        super.onUnsubscribe()
        subscription.unsubscribe()
    }

    override fun onSubscribe() {
        super.onSubscribe()
        // Each clicked artist opens its screen; the cast fails unless the context is a
        // FragmentActivity.
        subscription = adapter.observeClickedItem().subscribe { e -> router.openArtistLeafScreen(context as FragmentActivity, e) }
    }

    override fun bindModel(data: ItemListModel<ArtistModel>) {
        val color = color2
        // The value is set before setItems, so holders the adapter creates after this receive it.
        adapter.setPosition(color)
        adapter.setItems(data.items)
        visibility.set(color)
    }
}
