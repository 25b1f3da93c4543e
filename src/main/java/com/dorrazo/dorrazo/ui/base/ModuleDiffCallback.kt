package com.dorrazo.dorrazo.ui.base

import android.support.v7.util.DiffUtil
import com.brirario.domain.model.ModuleModel

/**
 * Matches modules by id, and compares their contents in full.
 */
class ModuleDiffCallback(private val oldList: List<ModuleModel>,
                         private val newList: List<ModuleModel>) : DiffUtil.Callback() {

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition].id == newList[newItemPosition].id
  }

  override fun getOldListSize() = oldList.size

  override fun getNewListSize() = newList.size

  /**
   * Contents compare the whole modules, so a module that keeps its id but whose contents changed
   * is rebound.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition] == newList[newItemPosition]
  }
}
