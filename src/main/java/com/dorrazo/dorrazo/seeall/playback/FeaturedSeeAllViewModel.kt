/*
 * Backs a see-all section of artists taken from an ArtistNamedCollectionModel, reusing
 * ArtistAdapter. bindData passes the collection's items to the adapter. From onStart to onStop,
 * each clicked artist opens its artist screen through router.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllViewModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ArtistNamedCollectionModel
import rx.functions.Action1
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class FeaturedSeeAllViewModel(val context: Context) : SeeAllViewModel<ArtistNamedCollectionModel>() {
    @Inject lateinit var router: Navigator

    override val adapter: ArtistAdapter = ArtistAdapter(context)
    /**
     * Empty at first so onStop can unsubscribe before any onStart.
     */
    private var subscription = Subscriptions.empty()
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Turns the progress state off at once; this class loads nothing itself, and data arrives
        // through bindData.
        progress.set(false)
        subscription = adapter.observeClickedItem().subscribe(object : Action1<ArtistModel> {
            override fun call(artist: ArtistModel) {
                // Needs context to be a FragmentActivity, or the cast throws ClassCastException on
                // click.
                router.openArtistLeafScreen(context as FragmentActivity, artist)
            }
        })
    }

    override fun bindData(data: ArtistNamedCollectionModel) {
        adapter.setItems(data.items)
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }
}
