/*
 * Supplies the header strip with artists and sends clicks to the router. bindModel gives the
 * adapter the inherited color2 value and then the items, and the click subscription exists only
 * between onSubscribe and onUnsubscribe.
 */
package com.dorrazo.dorrazo.artistlist.item

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class ArtistListHeaderViewModel (val context: Context) : ModuleItemBinder<ItemListModel<ArtistModel>>() {
    val adapter = ArtistListAdapter(context, ArrayList<ArtistModel>())

    /**
     * Starts empty, so unsubscribing before any onSubscribe does nothing.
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
        // Replaces the previous subscription; the cast needs a FragmentActivity context.
        subscription = adapter.observeClickedItem().subscribe { e -> router.openArtistLeafScreen(context as FragmentActivity, e) }
    }

    override fun bindModel(data: ItemListModel<ArtistModel>) {
        val color = color2
        // The value must come before setItems so that newly created holders pick it up.
        adapter.setPosition(color)
        adapter.setItems(data.items)
        visibility.set(color)
    }
}
