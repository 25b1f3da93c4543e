/*
 * Fetches a RadioResponse either by URL or by track id with a forceRefresh flag.
 */
package com.brirario.data.mapper

import com.brirario.data.entity.RadioResponse
import rx.Observable

interface TrackSource {

    fun getTrackByUrl(url: String): Observable<RadioResponse>

    fun getTrack(trackId: String, forceRefresh: Boolean): Observable<RadioResponse>

}
