/*
 * Copies a PlaylistModel into the observable fields bound by one row, builds its details line from
 * track count and duration, and formats its position.
 */
package com.dorrazo.dorrazo.injection.media

import android.content.Context
import android.databinding.ObservableField
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.PlaylistModel

class TrackViewModel(private val context: Context) : VisibilityViewModel<PlaylistModel>() {
    val trackId = ObservableField<String>(EMPTY)
    val title = ObservableField<String>(EMPTY)
    val details = ObservableField<String>()
    val position = ObservableField<String>(EMPTY)

    override fun bind(item: PlaylistModel, position: Int) {
        // A model whose name equals EMPTY gets a blank details line; otherwise the pluralised
        // track count and formatted duration are joined by the dot-separated string resource.
        if (item.name != EMPTY) {
            val songCount = context.resources.getQuantityString(R.plurals.playlist_common_tracks_count, item.tracksCount, item.tracksCount)
            val duration = DisplayFormatUtils.formatDuration(context, item.duration)
            details.set(context.getString(R.string.all_values_dot_separated, songCount, duration))
        } else {
            details.set("")
        }

        this.trackId.set(item.name)
        this.title.set(item.imageUrl)
        // Position is zero-based, so the first row reads 01 and the tenth reads 10.
        this.position.set(String.format("%02d", position + 1))
    }
}
