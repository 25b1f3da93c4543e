/*
 * A TRACK download item whose secondary constructor takes the id and url from a TrackModel.
 */
package com.brirario.domain.downloadqueue.model

import com.brirario.domain.model.TrackModel

class TrackItem(id: String, url: String) : DownloadItem(id, url) {
    override val type: ItemType
        get() = ItemType.TRACK

    constructor(trackModel: TrackModel) : this(trackModel.trackId, trackModel.url)
}
