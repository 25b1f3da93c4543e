/*
 * Handles the action click of a history list by opening the track-history see-all screen with the
 * list's display name and the default count from SeeAllHistoryActivity.
 */
package com.dorrazo.dorrazo.history

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.seeall.history.SeeAllHistoryActivity
import com.dorrazo.dorrazo.di.playlist.AlbumCarouselViewModel
import com.brirario.domain.model.ItemListModel

class ArtistsSeeAllClickHandler(context: Context) : AlbumCarouselViewModel(context) {

    override fun onActionClick(view: View) {
        // Requires a non-null ItemListModel as model and a FragmentActivity as context; otherwise
        // the !! or a cast throws.
        router.openSeeAllTrackHistory(context as FragmentActivity, component, (model!! as ItemListModel<*>).displayName,
                SeeAllHistoryActivity.defaultCount)
    }
}
