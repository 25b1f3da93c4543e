/*
 * Posts a batch of sync events to sync/ and emits the payload the server returns.
 */
package com.brirario.data.module

import com.brirario.data.entity.sync.SyncEventList
import com.brirario.data.entity.sync.SyncPayload
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface SyncApi {
    @POST(value = "sync/")
    fun sync(@Body events: SyncEventList): Observable<SyncPayload>
}
