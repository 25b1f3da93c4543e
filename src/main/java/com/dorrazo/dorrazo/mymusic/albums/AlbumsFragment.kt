/*
 * Shows the user's albums in a two-column grid whose adapter comes from AlbumsViewModel. onCreate
 * must run before onCreateView, because onCreateView casts the view model set there. A span lookup
 * makes sort headers, letter headers and the empty view fill the whole row, while each album takes
 * one column. A decoration set up with the letter-header view type, a margin and a divider
 * drawable is added to the list.
 */
package com.dorrazo.dorrazo.mymusic.albums

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.ItemTypeDividerDecoration
import com.dorrazo.dorrazo.databinding.MyMusicAlbumsBinding
import com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter.ItemType

class AlbumsFragment : BaseMyMusicFragment() {
    /**
     * Each album takes one of the grid's two spans, so two albums sit side by side.
     */
    private val itemSpan = 1
    /**
     * This is also the grid's total span count, so any row given this span fills the full width.
     */
    private val headerSpan = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = AlbumsViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        val myMusicAlbumsBinding = MyMusicAlbumsBinding.inflate(inflater, container, false)
        // Throws if onCreate has not set an AlbumsViewModel.
        val albumsViewModel = viewModel as AlbumsViewModel

        val gridLayoutManager = GridLayoutManager(activity, headerSpan)

        gridLayoutManager.spanSizeLookup = SpanLookup()
        myMusicAlbumsBinding.albumsContentList.layoutManager = gridLayoutManager
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring itself again.
        myMusicAlbumsBinding.albumsContentList.setHasFixedSize(true)
        myMusicAlbumsBinding.albumsContentList.adapter = albumsViewModel.albums
        bindRecyclerView(myMusicAlbumsBinding.albumsContentList)

        val margin = resources.getDimensionPixelSize(R.dimen.my_music_albums_list_divider_margin)
        // Passes the ordinal, which is the same int the adapter reports as a view type in
        // SpanLookup.
        val letters = ItemTypeDividerDecoration(margin, ItemType.HEADER_LETTER.ordinal)
        val divider = ContextCompat.getDrawable(context, R.drawable.divider)
        letters.setDivider(divider)
        myMusicAlbumsBinding.albumsContentList.addItemDecoration(letters)

        return myMusicAlbumsBinding.root
    }

    // Headers and the empty view take the full row, albums share it
    private inner class SpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val albumsViewModel = viewModel as AlbumsViewModel
            // For example, position 0 always holds the sort header built by AlbumsViewModel, so it
            // gets span 2, and an album row gets span 1.
            val viewType = albumsViewModel.albums.getItemViewType(position)
            return when (viewType) {
                ItemType.HEADER_SORT.ordinal,
                ItemType.HEADER_LETTER.ordinal,
                ItemType.EMPTY_VIEW.ordinal -> headerSpan
                else -> itemSpan
            }
        }
    }
}
