/*
 * Sync result pairing entity batches with settings; the karaoke settings and the idol flag stay
 * null when absent.
 */
package com.brirario.data.entity.sync

import com.google.gson.annotations.SerializedName

class SyncPayload(
        val syncEntities: List<SyncEntity>,
        val settings: Settings2
) {

    class Settings2 {

        @SerializedName("karaoke")
        var karaoke: KaraokeSettings? = null

    }

    class KaraokeSettings {

        @SerializedName("idol_is_active")
        var idolIsActive: Boolean? = null
    }
}
