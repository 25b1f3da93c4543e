/*
 * Forwards both lookups to the factory's track source, which has two getTrack overloads: one takes
 * the URL, the other takes the id plus forceRefresh, passed through unchanged.
 */
package com.brirario.data.mapper

import com.brirario.data.entity.RadioResponse
import com.brirario.data.mapper.model.RemoteSourceFactory
import rx.Observable

class TrackStore(private val dataStoreFactory: RemoteSourceFactory) : TrackSource {

    override fun getTrackByUrl(url: String): Observable<RadioResponse> {
        return dataStoreFactory.getTrackSource().getTrack(url)
    }

    override fun getTrack(trackId: String, forceRefresh: Boolean): Observable<RadioResponse> {
        return dataStoreFactory.getTrackSource().getTrack(trackId, forceRefresh)
    }
}
