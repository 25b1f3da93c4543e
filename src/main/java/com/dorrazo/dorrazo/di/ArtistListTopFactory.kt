/*
 * Stateless singleton function that wraps a parent ViewGroup in a ShowListHolder; registered for
 * ARTIST_LIST_TOP.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.di.track.ShowListHolder

object ArtistListTopFactory : (ViewGroup) -> ShowListHolder {
    override fun invoke(p1: ViewGroup): ShowListHolder {
        return ShowListHolder(p1)
    }
}
