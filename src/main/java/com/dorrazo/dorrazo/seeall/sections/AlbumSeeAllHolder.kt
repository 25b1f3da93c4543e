/*
 * Hosts the album see-all section in a list row, handing SeeAllListHolder the parent and a new
 * AlbumSeeAllViewModel made from the parent's context.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel

class AlbumSeeAllHolder(parent: ViewGroup) : SeeAllListHolder<ItemListModel<AlbumModel>, AlbumSeeAllViewModel>(
    parent, AlbumSeeAllViewModel(parent.context)) {
    private val parentView: ViewGroup = parent
}
