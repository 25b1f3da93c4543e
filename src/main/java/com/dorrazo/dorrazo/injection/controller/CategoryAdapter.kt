package com.dorrazo.dorrazo.injection.controller

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter

class CategoryAdapter: BaseAdapter(ArrayList()) {
    private var color = Color.BLACK

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder
        = createHolder(parent, position)

    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * Each holder reads the colour at creation time, so setColor must run before holders are
     * created; existing holders keep the old colour.
     */
    fun createHolder(parent: ViewGroup, position: Int): CategoryItemHolder =
            CategoryItemHolder(parent, color)

}
