/*
 * Implements both TrackSource overloads by forwarding to RemoteDataSource, each yielding a
 * RadioResponse. An id plus a flag goes to getRadioTrack, and a URL goes to getRadioTracks.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.RadioResponse
import com.brirario.data.module.RemoteDataSource
import rx.Observable

class RestTrackSource(private val restApi: RemoteDataSource) : TrackSource {

    override fun getTrack(trackId: String, flag: Boolean): Observable<RadioResponse> {
        return restApi.getRadioTrack(trackId, flag)
    }

    override fun getTrack(url: String): Observable<RadioResponse> {
        return restApi.getRadioTracks(url)
    }

}
