/*
 * Builds a row holder whose inflated layout holds a vertical list, which is driven by the view
 * model's adapter and has dividers inset at the sides between items.
 */
package com.dorrazo.dorrazo.seeall

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.ModuleListSeeallBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.EmptyCheck

open abstract class SeeAllListHolder<T : EmptyCheck, VM : SeeAllViewModel<T>>(parent: ViewGroup, viewModel: VM) :
        BindingComponent<T, VM, ModuleListSeeallBinding>(
                ModuleListSeeallBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), viewModel) {
    init {
        binding.list.layoutManager = LinearLayoutManager(parent.context).apply { orientation = LinearLayoutManager.VERTICAL }
        // Nested scrolling is turned off, so the inner list takes no part in it and the
        // surrounding scrolling container handles the motion.
        binding.list.isNestedScrollingEnabled = false
        binding.list.adapter = viewModel.adapter
        // This declares that adapter changes never change the list's own size, so RecyclerView can
        // skip laying itself out again.
        binding.list.setHasFixedSize(true)
        // The dimension resource sets how far each divider is inset from the sides.
        val itemDecoration = DividerItemDecoration(parent.context.resources.getDimensionPixelSize(R.dimen.see_all_list_item_divider_margin_side))
        itemDecoration.setDivider(ContextCompat.getDrawable(parent.context, R.drawable.divider))
        binding.list.addItemDecoration(itemDecoration)
    }

}
