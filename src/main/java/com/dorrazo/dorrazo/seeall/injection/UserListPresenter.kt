/*
 * Shows a bound list of users and opens a user's profile when a row is clicked; the click
 * subscription lives from onCreate to onDestroy.
 */
package com.dorrazo.dorrazo.seeall.injection

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.UserModel
import rx.Subscription
import rx.subscriptions.Subscriptions

class UserListPresenter(val context: Context) : SeeAllViewModel<ItemListModel<UserModel>>() {

    lateinit var router: Navigator

    /**
     * Starting as an empty subscription lets onDestroy unsubscribe even if onCreate never ran.
     */
    private var subscription: Subscription = Subscriptions.empty()
    override val adapter: UserListAdapter = UserListAdapter(context)

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        progress.set(false)
        subscription = adapter.itemClicks().subscribe { user ->
            router.openUserProfile(context as FragmentActivity, user.id)
        }
    }

    override fun bind(data: ItemListModel<UserModel>) {
        adapter.setItems(data.items)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription.unsubscribe()
    }
}
