package com.brirario.data.module

import com.brirario.data.entity.sync.SyncEventList
import com.brirario.data.entity.sync.SyncPayload
import retrofit2.b.a_2
import retrofit2.b.o
import rx.e_2

/**
 * Sends queued sync events and receives the server payload.
 */
interface SyncApi {
    @o(a = "sync/")
    fun sync(@a_2 events: SyncEventList): e_2<SyncPayload>
}
