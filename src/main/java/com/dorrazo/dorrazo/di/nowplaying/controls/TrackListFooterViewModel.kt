/*
 * Feeds the footer strip. bindModel copies the list's display name, hands the tracks and colour to
 * the shared adapter, and picks the left margin from the module type. While the view model is
 * started, a tap on any track plays the whole bound list, starting at the tapped track. onStop
 * cancels that click subscription and the play use case.
 */
package com.dorrazo.dorrazo.di.nowplaying.controls

import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.data.layout.ComponentType
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class TrackListFooterViewModel(private val defaultLeftMargin: Int, val adapter: BaseTrackListAdapter) :
        ModuleItemBinder<ItemListModel<TrackModel>>() {

    @Inject
    lateinit var setPlaylist: PlayPlaylist

    init {
        DorrazoApp.appComponent.inject(this)
    }

    private val leftMargin = ObservableInt()

    val title = ObservableField<String>()
    private var trackSubscription: Subscription = Subscriptions.empty()

    override fun onStart() {
        super.onStart()
        trackSubscription = adapter.itemClicks().subscribe {
            item?.let { model ->
                setPlaylist.execute(PlayPlaylist.PlayPlaylistParams(model.items, model.items.indexOf(it)))
            }
        }
    }

    override fun bindModel(data: ItemListModel<TrackModel>) {
        title.set(data.displayName)
        val c = color2
        // The colour is set before setItems so the adapter's onBindViewHolder copies it onto each
        // rebound row.
        adapter.color = c
        adapter.setItems(data.items)
        visibility.set(c)

        // Only album and playlist headers indent the footer
        when (moduleType) {
            ComponentType.TRACK_LIST_HEADER_ALBUM,
            ComponentType.TRACK_LIST_HEADER_PLAYLIST -> leftMargin.set(defaultLeftMargin)
            else -> leftMargin.set(0)
        }
    }

    override fun onStop() {
        super.onStop()
        trackSubscription.unsubscribe()
        setPlaylist.unsubscribe()
    }
}
