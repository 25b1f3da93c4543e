/*
 * Presents one artist in the legacy collection list as observable fields. bind fills the name,
 * image, follower text and a two-digit, one-based row number such as "01". Unlike the strip's item
 * model, the visibility value comes from a color fixed on the view model, not from the artist.
 */
package com.dorrazo.dorrazo.injection.provider.legacy

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.ArtistModel

class ArtistCollectionItemViewModel(private val context: Context) : VisibilityViewModel<ArtistModel>() {

    val artistName = ObservableField(EMPTY)
    val artistImage = ObservableField(EMPTY)
    private val followed = ObservableBoolean(false)
    val followersText = ObservableField<String>()
    val position = ObservableField("01")
    /**
     * Stays Color.BLACK unless setBackgroundColor runs before bind.
     */
    private var backgroundColor = Color.BLACK

    override fun bind(item: ArtistModel, position: Int) {
        visibility.set(backgroundColor)
        artistName.set(item.name)
        artistImage.set(item.imageUrl)
        followersText.set(context.getString(R.string.artist_collection_item_followers, item.followers))
        this.position.set("%02d".format(position + 1))
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }
}
