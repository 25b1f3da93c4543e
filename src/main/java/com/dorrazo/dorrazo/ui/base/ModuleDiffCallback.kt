package com.dorrazo.dorrazo.ui.base

import android.support.v7.util.DiffUtil
import com.brirario.domain.model.ModuleModel

/**
 * Matches modules by id only.
 */
class ModuleDiffCallback(private val oldList: List<ModuleModel>,
                         private val newList: List<ModuleModel>) : DiffUtil.Callback() {

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition].id == newList[newItemPosition].id
  }

  override fun getOldListSize() = oldList.size

  override fun getNewListSize() = newList.size

  /**
   * Contents also compare only ids, so a module whose id is unchanged is never reported as changed
   * and is not rebound.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition].id == newList[newItemPosition].id
  }
}
