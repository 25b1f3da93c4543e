/*
 * Contract for fetching a RadioResponse either by track id plus a flag or by URL.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.RadioResponse
import rx.Observable

interface TrackSource {

    fun getTrack(trackId: String, flag: Boolean): Observable<RadioResponse>

    fun getTrack(url: String): Observable<RadioResponse>
}
