/*
 * Holds the state of one album row. bind stores the album and copies its title, imageUrl and
 * artist name into observable fields, and onSheetClick opens the album item menu for the stored
 * album.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject

class AlbumViewModel(private val context: Context) : ItemViewModel<AlbumModel>() {

    @Inject lateinit var router: Navigator
    @Inject lateinit var bottomSheet: AlbumItemMenu

    val title = ObservableField(EMPTY)
    val subtitle = ObservableField(EMPTY)
    val badge = ObservableField<String>()
    private var item: AlbumModel? = null

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(item: AlbumModel, position: Int) {
        this.item = item
        title.set(item.title)
        subtitle.set(item.imageUrl)
        // A null artist leaves badge null.
        badge.set(item.artist?.name)
    }

    fun onSheetClick(view: View) {
        // bind must run first; with no bound item, the !! throws NullPointerException.
        bottomSheet.showMenu(context, item!!)
    }
}
