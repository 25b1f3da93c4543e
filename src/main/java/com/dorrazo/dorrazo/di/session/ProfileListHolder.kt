/*
 * Wraps the profile list layout as a bindable component. The layout is inflated unattached and
 * paired with a new section view model. Its recycler view is then handed to that view model and
 * wired to the view model's adapter with a vertical linear layout.
 */
package com.dorrazo.dorrazo.di.session

import android.view.LayoutInflater
import android.view.ViewGroup
import android.support.v7.widget.LinearLayoutManager
import com.dorrazo.dorrazo.databinding.ProfileBodyListBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel

class ProfileListHolder(private val parent: ViewGroup) : BindingComponent<ItemListModel<PlaylistModel>, ProfileSectionViewModel, ProfileBodyListBinding>
        (ProfileBodyListBinding.inflate(LayoutInflater.from(parent.context), parent, false), ProfileSectionViewModel(parent.context)) {

    init {
        // The view model keeps this reference so it can reach the list after construction.
        viewModel.recyclerView = binding.profileItemsGrid

        val layoutManager = LinearLayoutManager(parent.context)

        binding.profileItemsGrid.layoutManager = layoutManager
        binding.profileItemsGrid.adapter = viewModel.adapter
        // With nested scrolling off, the list does not run its own scroll handling inside its
        // scrolling parent.
        binding.profileItemsGrid.isNestedScrollingEnabled = false
    }
}
