/*
 * Holds the text for one artist in a strip and pushes a color value, which the adapter supplies
 * once, into the inherited visibility field on every bind.
 */
package com.dorrazo.dorrazo.artistlist.item

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.emptyString
import com.brirario.domain.model.ArtistModel

class ArtistListItemViewModel(private val context: Context) : VisibilityViewModel<ArtistModel>() {

    val name = ObservableField<String>(emptyString())
    val detail = ObservableField<String>(emptyString())
    private val visible = ObservableBoolean(false)

    private var color: Int = Color.BLACK

    /**
     * Position is ignored; the color comes from setColor, which is called at creation.
     */
    override fun bind(item: ArtistModel, position: Int) {
        this.visibility.set(color)
        this.name.set(item.name)
        // The detail field shows the model's imageUrl value.
        this.detail.set(item.imageUrl)
    }

    fun setColor(color: Int) {
        this.color = color
    }

}
