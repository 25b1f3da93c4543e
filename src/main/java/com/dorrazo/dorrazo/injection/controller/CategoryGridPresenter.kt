/*
 * Feeds a category collection to the grid. bindModel passes up to four items and the inherited
 * color to the adapter, and decides whether the see-all control and visibility3 show. Between
 * onAttach and onDetach, a see-all click opens the full category list through the navigator. The
 * context must be a FragmentActivity for that to work.
 */
package com.dorrazo.dorrazo.injection.controller

import android.content.Context
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.CategoryNamedCollectionModel
import com.brirario.domain.player.PlaybackContext
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class CategoryGridPresenter(private val context: Context): ModuleItemBinder<CategoryNamedCollectionModel>() {

    @Inject lateinit var mainRouter: Navigator

    private val maxItems = 4
    val adapter = CategoryAdapter()
    val visibility3 = ObservableInt(View.GONE)

    /**
     * Starts empty so onDetach can unsubscribe even if onAttach never ran.
     */
    private var subscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        super.onAttach()
        subscription = btnSeeAllClickObservable.subscribe { onSeeAllClicked(null) }
    }

    override fun onDetach() {
        super.onDetach()
        subscription.unsubscribe()
    }

    override fun bindModel(data: CategoryNamedCollectionModel) {
        // Set before setItems so holders created for the new items get this color.
        adapter.setColor(color2)
        adapter.setItems(data.items.take(maxItems))
        // With six items, the first four are shown; with no playback context, the see-all observer
        // gets false and visibility3 becomes VISIBLE, and with a playback context the reverse.
        if (data.items.size > maxItems) {
            val hasPlayback = player !is PlaybackContext.NoneContext
            btnSeeAllVisibilityObserver.onNext(hasPlayback)
            visibility3.set(if (hasPlayback) View.GONE
                            else View.VISIBLE)
        } else {
            btnSeeAllVisibilityObserver.onNext(false)
            visibility3.set(View.GONE)
        }
    }

    fun onSeeAllClicked(view: View?) {
        model?.let {
            mainRouter.openSeeAllCategories(context as FragmentActivity, component, it.title)
        }
    }
}
