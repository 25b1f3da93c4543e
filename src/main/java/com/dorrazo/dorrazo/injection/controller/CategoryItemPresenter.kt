/*
 * Presents one category cell. bind stores the item and copies its name into title and its imageUrl
 * into subtitle. A click opens that category through the navigator.
 */
package com.dorrazo.dorrazo.injection.controller

import android.content.Context
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.domain.model.CategoryModel
import javax.inject.Inject

class CategoryItemPresenter(private val context: Context): VisibilityViewModel<CategoryModel>() {

    @Inject lateinit var mainRouter: Navigator

    /**
     * Stays null until bind runs, so a click before then does nothing.
     */
    private var item: CategoryModel? = null
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(item: CategoryModel, position: Int) {
        this.item = item
        title.set(item.name)
        subtitle.set(item.imageUrl)
    }

    fun onItemClicked(view: View) {
        item?.let {
            // The context must be a FragmentActivity for this cast to succeed.
            mainRouter.openCategory(context as FragmentActivity, it)
        }
    }
}
