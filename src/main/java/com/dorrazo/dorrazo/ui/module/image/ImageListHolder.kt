/*
 * Inflates the image list module and connects its RecyclerView to an ImageListViewModel built from
 * the parent's context. The view model receives the RecyclerView first, which fills its lateinit
 * field. The list then scrolls horizontally, keeps a fixed size, and shows the view model's
 * adapter.
 */
package com.dorrazo.dorrazo.ui.module.image

import android.view.ViewGroup
import android.support.v7.widget.LinearLayoutManager
import com.dorrazo.dorrazo.databinding.ModuleImageListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ImageModel
import com.brirario.domain.model.ItemListModel

class ImageListHolder(parent: ViewGroup) :
    BindingComponent<ItemListModel<ImageModel>, ImageListViewModel, ModuleImageListBodyBinding>(
        ModuleImageListBodyBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false),
        ImageListViewModel(parent.getContext()))
{
    init {
        viewModel.recyclerView = binding.imageList
        var manager = LinearLayoutManager(parent.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.imageList.setHasFixedSize(true)
        binding.imageList.setLayoutManager(manager)
        binding.imageList.setAdapter(viewModel.adapter)
        binding.setItem(viewModel)
    }
}
