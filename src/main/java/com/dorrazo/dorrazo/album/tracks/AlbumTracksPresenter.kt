/*
 * Presents an album's track list module. On each bind it pushes color2 into colorTarget, hands the
 * tracks to the adapter and shows or hides the "more" view. While attached, it turns a row click
 * into a PlayPlaylist request that starts at the clicked track. Dependencies are injected in init,
 * and the adapter's row color is set there once from a resource. onAttach and onDetach bracket the
 * click subscription.
 */
package com.dorrazo.dorrazo.album.tracks

import android.content.Context
import android.databinding.ObservableInt
import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.interactor.invoke
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class AlbumTracksPresenter(private val context: Context) : ModuleItemBinder<ItemListModel<TrackModel>>() {
    val adapter: AlbumTrackAdapter = AlbumTrackAdapter(context)
    @field:Inject
    lateinit var setPlaylistCase: PlayPlaylist

    @field:Inject
    lateinit var router: Navigator
    /**
     * This starts as an empty subscription so onDetach can unsubscribe even when onAttach never
     * ran.
     */
    private var subscription: Subscription = Subscriptions.empty()

    private val minCount = 5
    val visible = ObservableInt(View.GONE)
    /**
     * This is a getter, so every read returns the current colorTarget.
     */
    private val textColor get() = colorTarget

    init {
        // Injection must happen before onAttach reads setPlaylistCase, because a lateinit field
        // throws if it is read while unset.
        DorrazoApp.appComponent.inject(this)
        adapter.setColor(ContextCompat.getColor(context, R.color.album_leaf_control_color))
    }

    override fun onAttach() {
        super.onAttach()
        stateObserver.onNext(false)
        subscription = adapter.itemClicks().subscribe { track ->
            model?.apply {
                // indexOf compares by equality and returns -1 if the clicked track is not in the
                // list. When model is null, apply is skipped and the click is dropped.
                val params = PlayPlaylist.PlaylistParams(items, items.indexOf(track), player)
                setPlaylistCase.invoke(params)
            }
        }
    }

    /**
     * The adapter's row color is not changed here, so rows keep the resource color set in init.
     */
    override fun bindModel(data: ItemListModel<TrackModel>) {
        val color = color2
        textColor.set(color)
        textColor.notifyChange()
        adapter.attach(data.items)
        // The "more" view shows only when totalCount exceeds 5, for example 6 shows it and 5 hides
        // it.
        visible.set(if (data.totalCount > minCount) View.VISIBLE else View.GONE)
    }

    override fun onDetach() {
        super.onDetach()
        subscription.unsubscribe()
    }

}
