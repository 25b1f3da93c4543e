/*
 * Shows a module's playlists as fixed-width cards, three to a screen width. Each holder gets its
 * own TrackCardViewModel. On every bind, the adapter writes highlightColor into that view model,
 * and whether the row equals selectedPosition, before the base class binds the playlist.
 * PlaylistModuleViewModel sets both properties, so a change shows on each card as it is rebound.
 */
package com.dorrazo.dorrazo.injection.download

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.ItemPlaylistMultiExposedBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistExposedModel

class TrackListAdapter(private val context: Context, items: List<PlaylistExposedModel>)
    : BaseAdapter<PlaylistExposedModel, TrackCardViewModel, ItemPlaylistMultiExposedBodyBinding>(ArrayList(items)) {

    /**
     * Computed once in init, so a later change in screen width does not resize the cards.
     */
    private val itemWidth: Int

    /**
     * Compared with each bound position, so only the card at this index is marked selected.
     */
    var selectedPosition = 0
    var highlightColor = Color.BLACK

    init {
        // Three cards fit across the screen, minus the module padding on both sides.
        val padding = context.resources.getDimensionPixelSize(R.dimen.default_module_padding)
        // For example, a 1080 px screen with 16 px padding gives (1080 - 32) / 3 = 349 px; integer
        // division drops the remainder.
        itemWidth = (getScreenWidth(context) - padding * 2) / 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            createHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            bindItemHolder(holder as BindingViewHolder<PlaylistExposedModel,
                                                        TrackCardViewModel,
                                                        ItemPlaylistMultiExposedBodyBinding>, position)

    override fun createHolder(parent: ViewGroup?, viewType: Int): TrackCardHolder {
        val vm = TrackCardViewModel(context)
        val inflater = LayoutInflater.from(context)
        val holder = TrackCardHolder.create(inflater, parent, vm)
        holder.itemView.layoutParams.width = itemWidth
        return holder
    }

    override fun bindItemHolder(holder: BindingViewHolder<PlaylistExposedModel,
            TrackCardViewModel,
            ItemPlaylistMultiExposedBodyBinding>?,
                                position: Int) {
        holder!!.viewModel.visibility.set(highlightColor)
        holder.viewModel.selected.set(position == selectedPosition)
        super.bindItemHolder(holder, position)
    }

    private fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        return size.x
    }

}
