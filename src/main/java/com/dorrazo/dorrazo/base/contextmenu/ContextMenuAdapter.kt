/*
 * Shows context menu items as rows in a RecyclerView, creating one MenuItemViewModel per view
 * holder and binding each row through BaseAdapter. A click on a row runs that item's callback and
 * then closes the sheet through the BottomSheetHandle.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.databinding.ItemBottomSheetActionBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class ContextMenuAdapter(private val context: Context,
                         val selectedListener: BottomSheetHandle) :
        BaseAdapter<ContextMenuItem, MenuItemViewModel, ItemBottomSheetActionBinding>(arrayListOf()) {

    init {
        // Menu rows are drawn without BaseAdapter's dividers.
        hasDividers = false
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
            createActionHolder(parent, viewType)

    fun createActionHolder(parent: ViewGroup?, viewType: Int):
            BindingViewHolder<ContextMenuItem, MenuItemViewModel, ItemBottomSheetActionBinding> =
            MenuItemViewHolder.create(
                    LayoutInflater.from(context),
                    parent,
                    MenuItemViewModel(context))


    override fun bindActionItem(holder: BindingViewHolder<ContextMenuItem, MenuItemViewModel, ItemBottomSheetActionBinding>?,
                                position: Int) {
        super.bindActionItem(holder, position)
        // The listener looks up the item at the bound position when clicked; the sheet is
        // dismissed after every click, even when no callback runs.
        holder?.itemView?.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) getMenuItems()[position].actionCallback()
            selectedListener.dismiss()
        }
    }
}
