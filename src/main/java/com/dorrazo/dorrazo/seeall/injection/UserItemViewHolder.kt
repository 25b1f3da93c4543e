/*
 * Holds one user row: each holder gets its own UserItemViewModel, set as the binding's view model
 * so layout expressions read its observable fields.
 */
package com.dorrazo.dorrazo.seeall.injection

import android.content.Context
import com.dorrazo.dorrazo.databinding.ItemUserListSeeallBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.UserModel

class UserItemViewHolder(context: Context, binding: ItemUserListSeeallBinding)
    : BindingViewHolder<UserModel, UserItemViewModel, ItemUserListSeeallBinding>(binding, UserItemViewModel(context)){

    init {
        binding.setViewModel(viewModel)
    }
}
