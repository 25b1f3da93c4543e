/*
 * Feeds a bound user list into a UserListAdapter, which serves as the list's adapter, and sends
 * taps to the navigator. An item tap opens that user's profile, and the action tap opens the full
 * user list. Both handlers cast the context to FragmentActivity, so the model must be built from
 * an activity context.
 */
package com.dorrazo.dorrazo.di.artist

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.injection.UserListAdapter
import com.dorrazo.dorrazo.search.list.SearchListViewModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.UserModel
import javax.inject.Inject

class PlaylistCarouselViewModel(private val context: Context) : SearchListViewModel<ItemListModel<UserModel>>() {

    @Inject
    lateinit var router: Navigator

    val seeAllView: UserListAdapter = UserListAdapter(context)

    init {
        // Injection runs during construction, so router is set before any click handler can reach
        // it.
        DorrazoApp.appComponent.inject(this)
    }

    override val adapter: BaseAdapter<*, *, *> get() {
        return seeAllView
    }

    override fun bind(data: ItemListModel<UserModel>) {
        // All items go to the adapter untrimmed, while the flag below depends only on totalCount,
        // not on how many items arrived.
        seeAllView.updateItems(data.items)
        // Uses the same TRACK_PREVIEW threshold against data.totalCount as the track carousel.
        emptyStateView.set(if (data.totalCount > TRACK_PREVIEW) View.VISIBLE else View.GONE)
    }

    override fun onItemClick(i: Int) {
        // A tap before any bind finds item null and is ignored.
        val data = item ?: return
        router.openUserProfile(context as FragmentActivity, data.items[i].id)
    }

    override fun onActionClick(view: View) {
        // Passes moduleInfo and the bound list's displayName to the navigator, so item must
        // already be bound when this runs.
        router.openSeeAllUsers(context as FragmentActivity, moduleInfo, item!!.displayName)
    }
}
