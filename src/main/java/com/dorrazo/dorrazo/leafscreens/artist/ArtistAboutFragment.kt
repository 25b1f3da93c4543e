/*
 * Builds the artist About tab, whose presenter loads that tab's content.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel

class ArtistAboutFragment : ArtistBaseFragment() {

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun createPresenter(): BaseRecyclerViewModel {

        // The id comes from the arguments bundle that ArtistPagerAdapter fills.
        val id = arguments.getString(ArtistBaseFragment.idKey)
        return ArtistAboutPresenter(activity, id)
    }

}
