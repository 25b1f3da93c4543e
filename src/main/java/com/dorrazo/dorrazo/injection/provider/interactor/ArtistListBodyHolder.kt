/*
 * Builds the horizontally scrolling artist strip. It inflates the module binding with a new
 * ArtistListBodyViewModel and wires the inner RecyclerView to that view model's adapter, with a
 * horizontal layout and edge spacing. Then it attaches the view model to the binding. Nested
 * scrolling is off and fixed size is off, so the strip's size may follow its content.
 */
package com.dorrazo.dorrazo.injection.provider.interactor

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.ModuleArtistListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

class ArtistListBodyHolder(private val parent: ViewGroup) :
        BindingComponent<ItemListModel<ArtistModel>, ArtistListBodyViewModel, ModuleArtistListBodyBinding>(
                binding = ModuleArtistListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewModel = ArtistListBodyViewModel(parent.context)) {

    init {
        with(parent) {
            val context = context
            val layoutManager = LinearLayoutManager(context)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            with(binding.artistList) {
                setNestedScrollingEnabled(false)
                setHasFixedSize(false)
                setLayoutManager(layoutManager)
                // Inside with(binding.artistList), a plain parent would resolve to the
                // RecyclerView's own parent. The qualifier makes it read resources from the
                // holder's parent ViewGroup.
                addItemDecoration(SpacingDecoration(this@ArtistListBodyHolder.parent.resources.getDimensionPixelSize(R.dimen.artist_list_body_side_inset)))
                setAdapter(viewModel.adapter)
            }
        }

        binding.setViewModel(viewModel)
    }

    // adds the side inset before the first and after the last item
    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
            // when takes the first matching branch, so a one-item list gets only the left inset.
            // Position 0 matches the 0 branch before it is checked against itemCount - 1, which is
            // also 0.
            when (parent.getChildAdapterPosition(view)) {
                0 -> outRect.left = spacing
                parent.adapter.itemCount - 1 -> outRect.right = spacing
            }
        }
    }
}
