/*
 * Recycler adapter for search suggestion rows. Every row uses one SuggestionViewHolder, and each
 * row's view type is its ItemType ordinal. New lists are applied through DiffUtil, so only changed
 * rows are redrawn.
 */
package com.dorrazo.dorrazo.search.item

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemSearchSuggestionsBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class SearchItems : BaseAdapter<SuggestionItemWrapper, SearchSuggestionViewModel, ItemSearchSuggestionsBinding>() {

    enum class ItemType {
        REMOTE ,RECENT, FORCE_SEARCH, CLEAR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; all four kinds share one layout and differ only in the bound data.
        return createSuggestionHolder(parent, viewType)
    }

    fun createSuggestionHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SuggestionItemWrapper, SearchSuggestionViewModel, *> {
        return SuggestionViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions get -1 instead of throwing.
        if (items.isEmpty() || position < 0 || position >= items.size) {
            return -1
        }
        return (items[position] as SuggestionItemWrapper).type.ordinal
    }

    fun submitItems(newItems: List<SuggestionItemWrapper>) {
        @Suppress("UNCHECKED_CAST")
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items as List<SuggestionItemWrapper>, newItems))

        items.clear()
        items.addAll(newItems)
        // Dispatched after the swap, so rows that rebind read the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    private inner class DiffCallback(
        private val oldList: List<SuggestionItemWrapper>,
        private val newList: List<SuggestionItemWrapper>
    ) : DiffUtil.Callback() {

        // The see-all entry counts as the same item even though its text follows the query
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Going from "ab" to "abc" changes the see-all label, yet the two rows still match, so
            // that row is updated in place rather than removed and reinserted.
            return if (oldItem.type == ItemType.FORCE_SEARCH && newItem.type == ItemType.FORCE_SEARCH) {
                true
            } else oldItem.data.suggestion == newItem.data.suggestion
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Comparing query as well rebinds a row whose text is unchanged when the query around
            // it changes.
            return oldItem.data.suggestion == newItem.data.suggestion && oldItem.query == newItem.query
        }
    }

}
