/*
 * Feeds the compact album rows (large and small). It publishes the module color, title, image URL
 * and artist name as observable fields for the layout. Its open action navigates to the album's
 * screen.
 */
package com.dorrazo.dorrazo.albumlist

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject

class AlbumHeaderViewModel constructor(private val context: Context) : ModuleItemBinder<AlbumModel>() {
    init {
        DorrazoApp.appComponent.inject(this)
    }

    @Inject lateinit var router: Navigator

    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
    val owner: ObservableField<String> = ObservableField()
    /**
     * This keeps the last color taken from moduleColor during bindModel.
     */
    private var color: Int = Color.BLACK

    override fun bindModel(data: AlbumModel) {
        color = moduleColor()
        backgroundColor.set(color)

        // The title field receives the image URL, not the album title, which goes into subtitle.
        title.set(data.imageUrl)
        subtitle.set(data.title)

        // The owner is null when the album has no artist.
        owner.set(data.artist?.name)
    }

    fun onOpenClick(view: View) {
        // The context must be a FragmentActivity, or this cast throws.
        router.openAlbumLeafScreen(context as FragmentActivity, model)
    }
}
