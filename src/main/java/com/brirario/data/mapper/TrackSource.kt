package com.brirario.data.mapper

import com.brirario.data.entity.RadioResponse
import rx.e_2

/**
 * Track lookup by URL or by id.
 */
interface TrackSource {

    fun getTrackByUrl(url: String): e_2<RadioResponse>

    fun getTrack(trackId: String, forceRefresh: Boolean): e_2<RadioResponse>

}
