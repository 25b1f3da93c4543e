/*
 * Builds the artist Music tab, whose loader receives the artist id, the hosting leaf-screen
 * activity and the listener that the pager set.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity

class ArtistMusicFragment : ArtistBaseFragment() {

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun createPresenter(): BaseRecyclerViewModel {
        val id = arguments.getString(ArtistBaseFragment.idKey)
        // Throws ClassCastException if any other activity type hosts the fragment.
        val leafActivity = activity as BaseLeafScreenActivity
        return ArtistLeafLoader(id, leafActivity, listener)
    }

}
