/*
 * Drives the category grid: bindData sets the adapter's cell color from color2 before handing over
 * the items, and while attached each cell click opens that category through the injected
 * Navigator. The click subscription runs from onAttach to onDetach.
 */
package com.dorrazo.dorrazo.seeall.category

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.model.ItemListModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class CategoryPresenter(val context: Context)
    : SeeAllViewModel<ItemListModel<CategoryModel>>() {

    @Inject lateinit var mainRouter: Navigator

    private var subscription: Subscription = Subscriptions.empty()
    override val adapter = CategoryAdapter()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        super.onAttach()
        visibleState.set(false)

        subscription = adapter.itemClicks.subscribe({
            // context must be a FragmentActivity or the cast throws on click.
            mainRouter.openCategory(context as FragmentActivity, it)
        })
    }

    override fun bindData(data: ItemListModel<CategoryModel>) {
        // Color goes first because CategoryAdapter reads it only when it creates cells, so it must
        // be in place before the new items produce any.
        adapter.setColor(color2)
        adapter.setItems(data.items)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops category clicks after detach.
        subscription.unsubscribe()
    }

}
