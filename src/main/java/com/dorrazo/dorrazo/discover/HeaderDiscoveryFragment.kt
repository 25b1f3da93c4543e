/*
 * Hosts the discovery header as a horizontal grid with two rows. The view model is created in
 * onCreate, bound to the layout in onCreateView, and supplies the adapter. The span lookup makes
 * position 0 fill both rows. The spacing decoration adds margins at both ends of the strip and a
 * gap between its rows.
 */
package com.dorrazo.dorrazo.discover

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.HeaderDiscoveryBinding
import com.dorrazo.dorrazo.ui.base.ModuleFragment

class HeaderDiscoveryFragment : ModuleFragment() {

    companion object {
        /**
         * This value is held on the companion, so it is shared by every instance. Both the layout
         * manager and the span lookup read it, which keeps their span counts in step.
         */
        private var spanCount = 2
        fun getSpanCount() = spanCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here because onCreateView casts viewModel to
        // HeaderDiscoveryViewModel and would fail if it were not set first.
        viewModel = HeaderDiscoveryViewModel(activity)
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HeaderDiscoveryBinding.inflate(inflater)
        val vm: HeaderDiscoveryViewModel = viewModel as HeaderDiscoveryViewModel
        binding.setViewModel(vm)
        // In a horizontal grid the span count is the number of rows, so a count of 2 gives two
        // rows, and columns grow to the right.
        val layoutManager = GridLayoutManager(activity, getSpanCount(), LinearLayoutManager.HORIZONTAL, false)
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup()
        binding.discoveryGrid.layoutManager = layoutManager

            binding.discoveryGrid.addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.header_discovery_item_spacing),resources.getDimensionPixelSize(R.dimen.header_discovery_side_margin)) )
                binding.discoveryGrid.adapter = vm.headerAdapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        private val spanSize = 1

        /**
         * Position 0 takes getSpanCount() spans (2), so it fills a whole column. Every later
         * position takes 1 span, which puts two items in each column after the first.
         */
        override fun getSpanSize(position: Int): Int {
            //1.Large Item size will the spanCount
            //2.Smaller Item size will be 1
            return if (position == 0)
                getSpanCount() // large item
            else
                spanSize
        }
    }

    private class SpacingDecoration(private val verticalSpacing: Int, private val horizontalMargin: Int) : RecyclerView.ItemDecoration() {
         override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
            // The position is read from the adapter, so the offsets follow data order and not the
            // order of the child views.
            val itemPosition = parent.getChildAdapterPosition(view)

            outRect?.top = 0
            // Position 0 fills column one, so positions 1 and 2 share column two, then 3 and 4,
            // and so on. Odd positions therefore sit in the top row, and their bottom offset opens
            // the gap between the rows.
            outRect?.bottom = if (itemPosition % 2 == 0) 0 else verticalSpacing
            // Only the first item gets the leading margin, and only the last item gets the
            // trailing margin.
            outRect?.left = if (itemPosition == 0) horizontalMargin else 0
            outRect?.right = if (itemPosition == (parent.adapter.itemCount - 1)) horizontalMargin else 0
        }

    }
    }
