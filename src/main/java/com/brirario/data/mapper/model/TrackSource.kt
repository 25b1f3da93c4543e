package com.brirario.data.mapper.model

import com.brirario.data.entity.RadioResponse
import rx.e_2

/**
 * Source of radio responses, by track id or by url.
 */
interface TrackSource {

    fun getTrack(trackId: String, flag: Boolean): e_2<RadioResponse>

    fun getTrack(url: String): e_2<RadioResponse>
}
