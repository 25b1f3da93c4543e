/*
 * Puts snaps into a grid adapter and opens the snaps feed when a cell is clicked, passing the
 * clicked snap's id and the adapter's whole current list. The router is injected from the app
 * component at construction. Each bind swaps the items and the click subscription, and stop drops
 * the subscription.
 */
package com.dorrazo.dorrazo.injection.ui

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.SnapModel
import rx.subscriptions.Subscriptions
import java.util.ArrayList
import javax.inject.Inject

class SnapSectionViewModel(val context: Context):  ModuleItemBinder<ItemListModel<SnapModel>>() {

    lateinit var recyclerView: RecyclerView
    val adapter = SnapListAdapter(context, mutableListOf())
    private var subscription = Subscriptions.empty()


    @Inject
    lateinit var mainRouter: Navigator

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // This tells observers the module title should be hidden.
        moduleTitleVisibilityObserver.onNext(false)
    }

    override fun bind(data: ItemListModel<SnapModel>) {
        adapter.setItems(data.items)
        // The earlier subscription is dropped first so that repeated binds leave only one click
        // handler.
        subscription.unsubscribe()
        subscription = adapter.itemClicks()
                .subscribe {
                    val snaps = adapter.items
                    // A click throws ClassCastException unless the adapter's item list is an
                    // ArrayList at that moment and the context is a FragmentActivity.
                    mainRouter.openSnapsFeed(context as FragmentActivity, it.id, snaps as ArrayList<SnapModel>)
                }
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }
}
