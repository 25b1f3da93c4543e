/*
 * Puts a list of playlists into an adapter and turns row clicks into navigation to the clicked
 * playlist's screen. The router and preferences are injected from the app component at
 * construction, so that component must already exist. Each bind replaces the items and the click
 * subscription, and stop drops the subscription.
 */
package com.dorrazo.dorrazo.di.session

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class ProfileSectionViewModel(val context: Context):  ModuleItemBinder<ItemListModel<PlaylistModel>>() {

    lateinit var recyclerView: RecyclerView
    /**
     * The adapter starts empty, and bind supplies its rows.
     */
    val adapter = ProfileListAdapter(context, mutableListOf())
    private var subscription = Subscriptions.empty()

    @Inject
    lateinit var mainRouter: Navigator

    @Inject
    lateinit var profileStore: AppPreferences

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // This tells observers the module title should be hidden.
        moduleTitleVisibilityObserver.onNext(false)
    }

    override fun bind(data: ItemListModel<PlaylistModel>) {
        adapter.setItems(data.items)
        // The previous subscription is dropped first so that repeated binds do not stack handlers,
        // which would navigate once per bind for each click.
        subscription.unsubscribe()
        subscription = adapter.itemClicks()
                .subscribe {
                    adapter.items
                    // The context is cast to FragmentActivity, so a click throws
                    // ClassCastException unless this view model was built with that kind of
                    // context.
                    mainRouter.openPlaylistLeafScreen(context as FragmentActivity, it)
                }
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }
}
