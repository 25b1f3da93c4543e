/*
 * Holds the state of an album grid module. bindModel copies the module colour to colorTarget and
 * the adapter, passes every album to the adapter, and shows the "more" control only when the total
 * count exceeds visibleLimit. onMoreClick opens the full album list using the module's viewType
 * and displayName, and does nothing before a model is bound.
 */
package com.dorrazo.dorrazo.album.grid

import android.content.Context
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel
import javax.inject.Inject

class AlbumGridViewModel(private val context: Context) : ModuleItemBinder<ItemListModel<AlbumModel>>() {
    @Inject
    lateinit var router: Navigator

    val visibility2 = ObservableInt(View.GONE)

    private val visibleLimit = 6

    lateinit var recyclerView: RecyclerView

    val adapter = AlbumListAdapter(context, emptyList())

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bindModel(data: ItemListModel<AlbumModel>) {
        val color = color2
        colorTarget.set(color)
        adapter.setColor(color)
        adapter.setItems(data.items)
        // The decision uses totalCount, not the number of items. A totalCount of 7 makes the
        // control VISIBLE, while 6 leaves it GONE.
        visibility2.set(if (data.totalCount > visibleLimit) View.VISIBLE else View.GONE)
    }

    fun onMoreClick(view: View) {
        val data = model as ItemListModel<AlbumModel>?
        data?.let {
            router.openAlbumList(context as FragmentActivity, viewType, data.displayName)
        }
    }
}
