/*
 * Drives a grid of snaps and a see-all button for one module. The Navigator is injected during
 * construction. bind loads items into the adapter and shows the button only when there are more
 * than nine items. onStart and onStop open and close the subscriptions that route taps to the
 * navigator.
 */
package com.dorrazo.dorrazo.injection.sync

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.SnapModel
import java.util.Collections
import javax.inject.Inject
import rx.Subscription

public class KaraokeListViewModel(val context: Context) : ModuleItemBinder<ItemListModel<SnapModel>>() {

    companion object {

    }

    @Inject lateinit var router: Navigator

    val adapter = KaraokeListAdapter(context, Collections.emptyList())
    private var eventSubscription: Subscription = rx.subscriptions.Subscriptions.empty()
    private var clickSubscription: Subscription = rx.subscriptions.Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Tapping a snap opens the feed at its id, with a copy of every item the adapter holds;
        // the context must be a FragmentActivity or the cast throws.
        clickSubscription = adapter.clickObservable.subscribe { model ->
            router.openSnapsFeed(context as FragmentActivity, model.id, ArrayList(adapter.items))
        }

        eventSubscription = btnSeeAllClickObservable.subscribe { e ->
            if (model != null) {
                router.openSeeAllSnaps(context as FragmentActivity, component, model!!.displayName)
            }
        }
    }

    override fun bind(data: ItemListModel<SnapModel>) {
        adapter.setItems(data.items)
        // For example, 10 items show the button, while 9 or fewer hide it.
        if (data.items.size > 9) {
            btnSeeAllVisibilityObserver.onNext(true)
        } else {
            btnSeeAllVisibilityObserver.onNext(false)
        }
    }

    override fun onStop() {
        super.onStop()
        clickSubscription.unsubscribe()
        eventSubscription.unsubscribe()
    }
}
