/*
 * A SNAP download item that can be built from a KaraokeInfoModel, using its file base name as the
 * id and its instrumental url.
 */
package com.brirario.domain.downloadqueue.model

import com.brirario.domain.model.KaraokeInfoModel

class SnapItem(id: String, url: String) : DownloadItem(id, url) {
    override val type: ItemType
        get() = ItemType.SNAP

    constructor(karaokeInfoModel: KaraokeInfoModel) : this(karaokeInfoModel.getFileBaseName(), karaokeInfoModel.instrumentalUrl)
}
