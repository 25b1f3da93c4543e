/*
 * Exposes one menu item's icon and title as observable fields for data binding. Each bind call
 * replaces both, turning the entry's icon resource into a vector drawable using the context's
 * theme.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.content.Context
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.graphics.drawable.VectorDrawableCompat
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.data.util.EMPTY

class MenuItemViewModel(private val context: Context): ItemViewModel<ContextMenuItem>() {

    val iconDrawable = ObservableField<Drawable>()
    /**
     * Holds EMPTY until the first bind.
     */
    val title = ObservableField<String>(EMPTY)

    private var item: ContextMenuItem? = null

    override fun bind(item: ContextMenuItem, tag: Int) {
        this.item = item
        iconDrawable.set(VectorDrawableCompat.create(context.resources, item.entry.icon, context.theme))
        title.set(item.entry.title)
    }
}
