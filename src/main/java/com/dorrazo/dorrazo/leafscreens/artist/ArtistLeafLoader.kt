/*
 * Fetches an artist's leaf screen music by id and feeds its modules to the inherited list adapter.
 * loadData starts the request. On success the listener is told first and then the adapter items
 * are replaced; a failure leaves the items unchanged. refreshData only releases the running
 * request and does not start a new one.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.GetLeafScreenMusic
import rx.observers.Subscribers
import javax.inject.Inject

class ArtistLeafLoader(
        private val id: String,
        private val activity: BaseLeafScreenActivity,
        val listener: ArtistLeafCallback?
) : BaseRecyclerViewModel(activity) {

    @Inject lateinit var getArtistMusicLeaf: GetLeafScreenMusic

    /**
     * Injection runs at construction, so getArtistMusicLeaf is set before loadData uses it.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun loadData() {
        getArtistMusicLeaf.execute(
                id,
                Subscribers.create(
                        { leafScreen ->
                            listener?.onLoaded(leafScreen)
                            // The listener may be null, in which case only the adapter is updated.
                            adapter.updateItems(leafScreen.modules)
                        },
                        { _: Throwable ->
                            // A failed load keeps the current items in place.
                        }))
    }

    override fun refreshData() = getArtistMusicLeaf.unsubscribe()
}
