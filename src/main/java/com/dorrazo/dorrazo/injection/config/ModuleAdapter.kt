/*
 * Adapter for the components of one module: item count and view types come from the module set by
 * setModule, while holders are built by the injected ViewHolderFactory. Every holder's view model
 * is handed the same three subjects and the playback context. Visibility reports from any item
 * therefore reach the getters here, and one emitSeeAllClick call reaches every holder's view
 * model.
 */
package com.dorrazo.dorrazo.injection.config

import android.databinding.ViewDataBinding
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.ui.base.ViewHolderFactory
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.player.PlaybackContext
import rx.subjects.PublishSubject
import javax.inject.Inject

class ModuleAdapter(private val origin: PlaybackContext) : BaseAdapter<ModuleComponentModel, ModuleItemBinder<*>, ViewDataBinding>(ArrayList<ModuleComponentModel>()) {

  @Inject lateinit var viewHolderMapper: ViewHolderFactory

  private var module: ModuleModel? = null
  // handed to the item view models, which report the module title visibility here
  private val moduleTitleVisibilityObserver = PublishSubject.create<Boolean>()
  private val btnSeeAllVisibilityObserver = PublishSubject.create<Boolean>()
  private val btnSeeAllClickSubject = PublishSubject.create<Unit>()

  init {
    // Injection runs first, since createHolder needs viewHolderMapper.
    DorrazoApp.appComponent.inject(this)
    setHasStableIds(false)
  }

  /**
   * Types come from the module's components, not the base list; -1 when the module or its
   * components are null.
   */
  override fun getItemViewType(position: Int) = module?.components?.get(position)?.viewType ?: -1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, viewType)

  override fun getItemCount() = module?.components?.size ?: 0

  override fun createHolder(parent: ViewGroup, viewType: Int): BindingComponent<*,*,*> {
    val viewHolder = viewHolderMapper.createViewHolder(viewType, parent)
    viewHolder.viewModel.moduleTitleVisibilityObserver = moduleTitleVisibilityObserver
    viewHolder.viewModel.btnSeeAllVisibilityObserver = btnSeeAllVisibilityObserver
    viewHolder.viewModel.btnSeeAllClickObservable = btnSeeAllClickSubject.asObservable()
    viewHolder.viewModel.player = origin
    return viewHolder
  }

  fun setModule(module: ModuleModel) {
    this.module = module
    // The module is stored before setItems so the count and view types read from it match the new
    // items.
    setItems(module.components)
  }

  fun getBtnSeeAllVisibilityObserver() = btnSeeAllVisibilityObserver.asObservable()

  fun getModuleTitleVisibilityObserver() = moduleTitleVisibilityObserver.asObservable()
  fun emitSeeAllClick() = btnSeeAllClickSubject.onNext(Unit)
}
