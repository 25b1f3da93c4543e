/*
 * Ties a data-binding layout to its item view model. Lifecycle calls pass straight through, and
 * bind flushes pending bindings so views show the new model at once.
 */
package com.dorrazo.dorrazo.ui.base

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

open class BindingViewHolder<in M, out VM : ItemViewModel<M>, out DB : ViewDataBinding>(val binding: DB, val viewModel: VM) : RecyclerView.ViewHolder(binding.root) {

  fun onBind() {
    viewModel.onBind()
  }

  fun bind(model: M, position: Int) {
    viewModel.bind(model, position)
    binding.executePendingBindings()
  }

  fun onRecycle() {
    viewModel.onRecycle()
  }
}
