/*
 * Hosts the featured-artists see-all section in a list row, handing SeeAllListHolder the parent
 * and a new FeaturedSeeAllViewModel built from the parent's context.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.ArtistNamedCollectionModel

class FeaturedSeeAllHolder(parent: ViewGroup) : SeeAllListHolder<ArtistNamedCollectionModel,
    FeaturedSeeAllViewModel>(parent, FeaturedSeeAllViewModel(parent.context)) {
    private val parentView: ViewGroup = parent
}
