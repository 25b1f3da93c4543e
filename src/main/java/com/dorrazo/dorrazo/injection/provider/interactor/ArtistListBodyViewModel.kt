/*
 * Drives the artist strip module. bind pushes the accent color and the item list into the shared
 * adapter and decides whether More is shown. subscribe routes item clicks and More clicks to the
 * navigator.
 */
package com.dorrazo.dorrazo.injection.provider.interactor

import android.content.Context
import android.support.v4.app.FragmentActivity

import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

import java.util.ArrayList

import rx.subscriptions.CompositeSubscription

class ArtistListBodyViewModel(val context: Context) : ModuleItemBinder<ItemListModel<ArtistModel>>() {
    companion object {
        private var pageSize = 10
    }

    /**
     * Set by the app component's inject call in init; both click handlers in subscribe use it.
     */
    lateinit var router: Navigator
    val adapter = ArtistListAdapter(context, ArrayList())
    private val subscriptions = CompositeSubscription()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    /** The bound list, under the name the click handlers read it by. */
    private val data get() = model

    override fun bind(data: ItemListModel<ArtistModel>) {
        adapter.setSelectedPosition(accentColor)
        adapter.setItems(data.items)

        // More is shown when the item list's totalCount exceeds pageSize, which is 10.
        moreVisible.onNext(data.totalCount > pageSize)
    }

    /**
     * Both handlers cast context to FragmentActivity, and the More handler reads data!!, so bind
     * must have run before a More click.
     */
    override fun subscribe() {
        super.subscribe()

        subscriptions.add(adapter.itemClicks().subscribe { item ->
            router.openArtist(context as FragmentActivity, item)
        })

        subscriptions.add(moreClicks.subscribe {
            router.openArtistList(context as FragmentActivity, visibilityModel, data!!.displayName)
        })
    }

    /**
     * Calling clear rather than unsubscribe leaves the CompositeSubscription usable, so subscribe
     * can run again on this instance.
     */
    override fun unsubscribe() {
        super.unsubscribe()
        subscriptions.clear()
    }
}
