/*
 * Adapts a generic list item to the upload item state used by snap cells. bind, onBind and
 * onRecycle are forwarded to snapViewState, and bind ignores any item that is not a
 * KaraokeContentItem.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.ui.base.UploadItemViewModel

class KaraokeSnapViewModel : ItemViewModel<MyMusicItem>() {

    val snapViewState = UploadItemViewModel()

    override fun onBind() {
        super.onBind()
        snapViewState.onBind()
    }

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is KaraokeContentItem) {
            snapViewState.bind(item.snap, position)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        snapViewState.onRecycle()
    }
}
