package com.dorrazo.base.adapter

import android.databinding.ViewDataBinding
import com.dorrazo.dorrazo.ui.base.ItemViewModel

/** The list adapter base, for lists whose rows are of mixed kinds (items of any type). */
typealias BaseAdapter = com.dorrazo.common.adapter.BaseAdapter<Any, ItemViewModel<Any>, ViewDataBinding>
