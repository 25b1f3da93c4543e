/*
 * Pairs a see-all list of users with a new UserListPresenter built from the parent view's context.
 */
package com.dorrazo.dorrazo.seeall.injection

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.UserModel

class UserListHolder(private val parentView: ViewGroup)
    : SeeAllListHolder<ItemListModel<UserModel>, UserListPresenter>(parentView, UserListPresenter(parentView.context)) {
}
