package com.dorrazo.dorrazo.injection.config

import android.content.Context
import android.support.v7.util.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ModuleViewBinding
import com.dorrazo.dorrazo.ui.base.ModuleDiffCallback
import com.dorrazo.dorrazo.ui.base.module.RecyclerModuleComponent
import com.dorrazo.dorrazo.injection.client.RecyclerModuleViewModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.player.PlaybackContext

/**
 * Items are copied into a new ArrayList so updateItems can clear and refill it without touching
 * the caller's list.
 */
class ModulesAdapter(private val context: Context, items: List<ModuleModel>)
  : BaseAdapter<ModuleModel, RecyclerModuleViewModel, ModuleViewBinding>(ArrayList(items)) {

  var player: PlaybackContext = PlaybackContext.UnknownContext()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int) = createHolder(parent, viewType)

  /**
   * Each holder gets the player value current at creation; setting player later does not affect
   * existing holders.
   */
  override fun createHolder(parent: ViewGroup, type: kotlin.Int): RecyclerModuleComponent =
      RecyclerModuleComponent.create(LayoutInflater.from(context), parent, RecyclerModuleViewModel(context, player))

  override fun updateItems(newItems: List<ModuleModel>) {

    // The diff must be computed before the list is replaced, since it reads the old items.
    val diff = DiffUtil.calculateDiff(ModuleDiffCallback(this.items, newItems))
    this.items.clear()
    this.items.addAll(newItems)
    // Dispatched after the swap so the adapter's notified positions match the new list.
    diff.dispatchUpdatesTo(this)
  }

  /** Shows a screen's modules in place of the current ones. */
  fun setModules(modules: List<ModuleModel>) = updateItems(modules)

  /** Shows a single module (a see-all screen) in place of the current ones. */
  fun setModule(module: ModuleModel) = updateItems(listOf(module))

  /** The playback context later holders are created with; the name the screens set player by. */
  fun setPlaybackContext(context: PlaybackContext) {
    player = context
  }
}
