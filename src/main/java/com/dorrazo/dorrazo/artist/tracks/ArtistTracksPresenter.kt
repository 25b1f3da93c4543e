/*
 * Presents an artist's top tracks. Each bind pushes color2 into both colorTarget and the adapter,
 * shows at most five tracks and decides whether the "more" view appears. While attached, a row
 * click plays the whole model list starting at that track. openArtistPage leads to the full track
 * list. Injection in init must precede any click or navigation, since both use lateinit fields.
 */
package com.dorrazo.dorrazo.artist.tracks

import android.content.Context
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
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

class ArtistTracksPresenter(private val context: Context) : ModuleItemBinder<ItemListModel<TrackModel>>() {
    val adapter: ArtistTrackAdapter = ArtistTrackAdapter(context)
    @field:Inject
    lateinit var setPlaylistCase: PlayPlaylist
    @field:Inject
    lateinit var router: Navigator
    /**
     * This starts empty so onDetach can unsubscribe even if onAttach never ran.
     */
    private var subscription: Subscription = Subscriptions.empty()

    private val minCount = 5
    val visible = ObservableInt(View.GONE)
    private val textColor get() = colorTarget

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun openArtistPage(view: View) {
        // model!! throws if this is called before any model is bound. The context is cast to
        // FragmentActivity, so a different context type fails here.
        router.openSeeAllTracks(context as FragmentActivity, component, model!!.displayName)
    }

    override fun onAttach() {
        super.onAttach()
        subscription = adapter.itemClicks().subscribe { track ->
            val list = model?.items
            if (list != null) {
                setPlaylistCase.invoke(PlayPlaylist.PlaylistParams(list, list.indexOf(track)))
            }
        }
    }

    override fun bindModel(data: ItemListModel<TrackModel>) {
        val color = color2
        textColor.set(color)
        textColor.notifyChange()
        // setColor runs before attach, so rows created or rebound for the new items use this
        // color.
        adapter.setColor(color)
        // take caps the rows at minCount. For example, 8 items show 5 rows, and 3 items show all
        // 3.
        adapter.attach(data.items.take(minCount))
        // The visibility test uses the server's totalCount rather than the list size, so a list of
        // 7 with totalCount 3 stays hidden.
        visible.set(if (data.totalCount > minCount) View.VISIBLE else View.GONE)
    }

    override fun onDetach() {
        super.onDetach()
        subscription.unsubscribe()
    }

}
