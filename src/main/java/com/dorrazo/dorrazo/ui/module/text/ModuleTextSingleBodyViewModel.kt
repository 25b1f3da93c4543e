/*
 * Holds observable state for one expandable block of text. bind publishes the text and sets a
 * color, while the expanded and collapsed flags start as false and true. The toggle click acts on
 * the expandable text view, which the holder must assign first, and setCollapsed and setExpanded
 * update the flags the layout reads.
 */
package com.dorrazo.dorrazo.ui.module.text

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.base.ui.ExpandableTextView
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.SingleTextModel
import kotlin.properties.Delegates

class ModuleTextSingleBodyViewModel(private val context: Context) : ModuleItemBinder<SingleTextModel>() {

    val bodyText: ObservableField<String> = ObservableField()
    val expanded: ObservableField<Boolean> = ObservableField(false)
    val collapsed: ObservableField<Boolean> = ObservableField(true)

    /**
     * Delegates.notNull makes any read before the holder assigns this throw IllegalStateException.
     */
    var expandableText: ExpandableTextView by Delegates.notNull()

    override fun bind(data: SingleTextModel) {
        // colorTarget and color2 are inherited from ModuleItemBinder and are not declared here.
        colorTarget.set(color2)
        bodyText.set(data.text)
    }

    fun onToggleClick(view: View) {
        expandableText.toggle()
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed.set(collapsed)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded.set(expanded)
    }
}
