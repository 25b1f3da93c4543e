/*
 * Holds per-row text for a snap as observable fields that both start as EMPTY; bind overwrites
 * title with the item's thumbnailUrl and subtitle with its original track's album title.
 */
package com.dorrazo.dorrazo.injection.sync

import android.databinding.ObservableField
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.SnapModel

class KaraokeItemViewModel : ItemViewModel<SnapModel>() {
    val title = ObservableField<String>(EMPTY)
    val subtitle = ObservableField<String>(EMPTY)

    override fun bind(item: SnapModel, position: Int) {
        title.set(item.thumbnailUrl);
        subtitle.set(item.originalTrack.album.title);
    }
}
