/*
 * Adapter for see-all user rows: each new holder inflates a row binding with the adapter's context
 * and wraps it in UserItemViewHolder.
 */
package com.dorrazo.dorrazo.seeall.injection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemUserListSeeallBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.UserModel

class UserListAdapter(private val context: Context) : BaseAdapter<UserModel, UserItemViewModel, ItemUserListSeeallBinding>() {

    override fun createItemHolder(group: ViewGroup, i: Int): BindingViewHolder<UserModel, UserItemViewModel, *> {
        // Passing the parent with attach false gives layout params without attaching the row.
        val binding = ItemUserListSeeallBinding.inflate(LayoutInflater.from(context), group, false)
        return UserItemViewHolder(context, binding)
    }
}
