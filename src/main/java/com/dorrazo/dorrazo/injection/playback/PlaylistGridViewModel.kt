package com.dorrazo.dorrazo.injection.playback

import android.content.Context
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel
import javax.inject.Inject

class PlaylistGridViewModel(private val context: Context) : ModuleItemBinder<ItemListModel<PlaylistModel>>() {

    val adapter = PlaylistGridAdapter(context, ArrayList())


    /**
     * With a threshold of 6, a model whose totalCount is 7 or more shows the see-all control, and
     * counts 0 to 6 hide it.
     */
    private val visibleThreshold = 6

    @Inject
    lateinit var router: Navigator

    val seeAllVisibility = ObservableInt(View.GONE)

    init {
        DorrazoApp.appComponent.inject(this)
    }


    /**
     * The module's color is passed to the visibility field, and to the adapter before the items
     * are replaced, so that holders created after this point pick it up.
     */
    override fun bindModel(data: ItemListModel<PlaylistModel>) {
        val color = color2
        visibility.set(color)

        adapter.color = color
        adapter.setItems(data.items)

        // the see-all control is shown only above the threshold
        seeAllVisibility.set(if (data.totalCount > visibleThreshold) View.VISIBLE else View.GONE)
    }

    fun onOpenClicked(view: View) {
        model?.run {
            router.openSeeAllPlaylists(context as FragmentActivity, component, displayName)
        }
    }
}
