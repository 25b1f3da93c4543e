/*
 * Feeds a grid RecyclerView two fixed leading rows, a header at position 0 and an action row at
 * position 1, then one cell per playlist. Header rows span two columns through spanSizeLookup,
 * while playlist cells take one. Every created holder pushes its adapter position into one shared
 * click subject, and the item and action click observables each filter that stream by position.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistModel
import rx.Observable
import rx.functions.Func1
import rx.subjects.PublishSubject

class PlaylistAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headerViewType = 0
    private val actionViewType = 1
    private val itemViewType = 2
    private val headerPosition = 0
    val headersCount = 2
    val actionPosition = 1
    val headerSpanSize = 2
    val itemSpanSize = 1
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Positions 0 and 1 get span 2; position 2 onward gets span 1.
        override fun getSpanSize(position: Int): Int = if (position < headersCount) headerSpanSize else itemSpanSize
    }

    private val itemClickSubject: PublishSubject<Int> = PublishSubject.create()
    private val items = mutableListOf<PlaylistModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createBindingViewHolder(parent, viewType)

    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PlaylistModel, *, ViewDataBinding> {
        val holder = run {
            if (viewType == headerViewType) HeaderViewHolder(parent)
            else if (viewType == actionViewType) ActionViewHolder(parent)
            else if (viewType == itemViewType) PlaylistItemViewHolder(parent)
            else PlaylistItemViewHolder(parent)
        }
        // adapterPosition is read when the click happens, not when the holder is created, so it
        // reflects the holder's current position.
        holder.itemView.setOnClickListener({ itemClickSubject.onNext(holder.adapterPosition) })
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and action holders are never bound; for item rows, position 3 binds items[1] with
        // index 1.
        if (position >= headersCount)
            (holder as PlaylistItemViewHolder).bind(items[position - headersCount], position - headersCount)
    }

    /**
     * An empty list still yields two rows.
     */
    override fun getItemCount(): Int = items.size + headersCount

    override fun getItemViewType(position: Int): Int = if (position == headerPosition) headerViewType else if (position == actionPosition) actionViewType else itemViewType

    fun setItems(newItems: List<PlaylistModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * A click at position 4 emits items[2], looked up at click time, so it reflects the latest
     * setItems.
     */
    fun getItemClicks(): Observable<PlaylistModel> = itemClickSubject.filter { it >= headersCount }.map { items[it - headersCount] }

    /**
     * ToUnitMapper drops the position, so subscribers get only Unit.
     */
    fun getActionClicks(): Observable<Unit> = itemClickSubject.filter { it == actionPosition }.map(ToUnitMapper)

    private object ToUnitMapper : Func1<Int, Unit> {
        override fun call(t: Int) {
        }
    }
}
