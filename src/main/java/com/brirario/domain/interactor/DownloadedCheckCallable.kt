/*
 * Looks up the CachedScreen row with the track's id and reports true only when that row exists and
 * its count is exactly 2.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.TrackModel
import java.util.concurrent.Callable

class DownloadedCheckCallable(private val track: TrackModel) : Callable<Boolean> {

    override fun call(): Boolean {
        return checkDownloaded()
    }

    private fun checkDownloaded(): Boolean {
        return useRealm { realm ->
            val player = realm.where(CachedScreen::class.java).equalTo("id", track.trackId).findFirst()
            // A missing row, or any other count such as 1 or 3, gives false.
            player != null && player.count == 2
        }
    }
}
