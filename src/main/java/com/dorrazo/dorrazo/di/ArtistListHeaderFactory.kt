/*
 * Stateless singleton function that builds an ArtistListHeaderHolder from its parent ViewGroup;
 * the component map registers it for ARTIST_LIST_HEADER.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.artistlist.item.ArtistListHeaderHolder

object ArtistListHeaderFactory : (ViewGroup) -> ArtistListHeaderHolder {
    override fun invoke(value: ViewGroup): ArtistListHeaderHolder {
        return ArtistListHeaderHolder(value)
    }
}
