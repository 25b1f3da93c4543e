/*
 * Backs the My Music lists with one RecyclerView adapter whose rows are MyMusicItem values of
 * several kinds. Each item's viewType constant becomes its integer view type by ordinal, and
 * createHolder turns that integer back into the constant to build the matching holder, so both
 * directions depend on the same enum order. Holder creation goes through the open
 * createBindingViewHolder, while the base mapping stays in createHolder. Each item's header letter
 * also feeds the fast scroller's bubble.
 */
package com.dorrazo.dorrazo.mymusic

import android.databinding.ViewDataBinding
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.mymusic.albums.AlbumViewHolder
import com.dorrazo.dorrazo.mymusic.albums2.ArtistViewHolder
import com.dorrazo.dorrazo.mymusic.artists.TrackViewHolder
import com.dorrazo.dorrazo.mymusic.core.EmptyViewHolder
import com.dorrazo.dorrazo.mymusic.core.HeaderLetterViewHolder
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.core.SortHeaderViewHolder
import com.dorrazo.dorrazo.mymusic.karaoke.KaraokeSnapViewHolder
import com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewHolder
import com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddButtonHolder
import com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemHolder
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel

open class MyMusicAdapter : BaseAdapter<MyMusicItem, ItemViewModel<MyMusicItem>, ViewDataBinding>(ArrayList()), MyMusicFastScroller.BubbleTextGetter {

    /**
     * The ordinal is the view type id, and RecyclerView passes it back to onCreateViewHolder
     * unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MyMusicItem, ItemViewModel<MyMusicItem>, *> {
        // This when is used as an expression, so it must cover every ItemType: a new constant will
        // not compile until it has a holder here.
        return when (ItemType.values()[viewType]) {
            ItemType.TRACK -> TrackViewHolder(parent)
            ItemType.PLAYLIST -> PlaylistItemHolder(parent)
            ItemType.ARTIST -> ArtistViewHolder(parent)
            ItemType.ALBUM -> AlbumViewHolder(parent)
            ItemType.HEADER_SORT -> SortHeaderViewHolder(parent)
            ItemType.HEADER_LETTER -> HeaderLetterViewHolder(parent)
            ItemType.EMPTY_VIEW -> EmptyViewHolder(parent)
            ItemType.KARAOKE -> KaraokeSnapViewHolder(parent)
            ItemType.KARAOKE_TABS -> KaraokeTabsViewHolder(parent)
            ItemType.BTN_PLAYLIST_ADD -> PlaylistAddButtonHolder(parent)
        }
    }

    /** The holder for a view type; the karaoke tab's adapter adds to it. */
    open fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MyMusicItem, ItemViewModel<MyMusicItem>, *> =
            createHolder(parent, viewType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Generics are erased, so narrowing the star-projected binding type to ViewDataBinding is
        // an unchecked cast with no runtime check of the type argument.
        return createBindingViewHolder(parent, viewType) as BindingViewHolder<MyMusicItem, ItemViewModel<MyMusicItem>, ViewDataBinding>
    }

    override fun getBubbleText(position: Int): Char? {
        // This is null when the item has no header. A non-null letter, such as 'A', is what the
        // fast scroller shows for that position.
        val header = items[position].header
        return header
    }
    
    /**
     * Declaration order sets each ordinal, so TRACK is 4, for example. Reordering the constants
     * changes the ids used above.
     */
    enum class ItemType {
        HEADER_SORT,
        HEADER_LETTER,
        KARAOKE_TABS,
        KARAOKE,
        TRACK,
        PLAYLIST,
        ARTIST,
        ALBUM,
        EMPTY_VIEW,
        BTN_PLAYLIST_ADD
    }
}
