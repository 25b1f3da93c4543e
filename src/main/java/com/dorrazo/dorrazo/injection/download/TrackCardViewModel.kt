/*
 * Holds the observable state of one playlist card: the bound playlist's image URL, kept in title,
 * the selected flag, and the highlight colour in the inherited visibility field, which
 * TrackListAdapter sets on every bind.
 */
package com.dorrazo.dorrazo.injection.download

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.PlaylistExposedModel

class TrackCardViewModel(private val context: Context) : VisibilityViewModel<PlaylistExposedModel>() {
    val title = ObservableField<String?>(EMPTY)
    val selected = ObservableBoolean(false)
    // The names item_playlist_multi_exposed_body reads.
    val backgroundColor get() = visibility
    val active get() = selected
    val imageUrl get() = title
    private var position: Int = 0

    override fun bind(data: PlaylistExposedModel, position: Int) {
        title.set(data.imageUrl)
        this.position = position
    }
}
