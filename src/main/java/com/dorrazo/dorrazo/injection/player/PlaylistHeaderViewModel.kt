/*
 * Supplies observable text for a playlist header item. bind fills the fields from a PlaylistModel
 * and joins a pluralised track count and a formatted duration into one string. The click handler
 * passes the bound model to the Navigator, which is injected in init so it is ready before any
 * click.
 */
package com.dorrazo.dorrazo.injection.player

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.domain.model.PlaylistModel
import javax.inject.Inject

class PlaylistHeaderViewModel(private val context: Context) : ModuleItemBinder<PlaylistModel>() {

    @Inject
    lateinit var router: Navigator

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val trackCountText = ObservableField<String>()

    private var highlightColor: Int = Color.BLACK

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(data: PlaylistModel) {
        highlightColor = color2
        visibility.set(highlightColor)

        title.set(data.imageUrl)
        subtitle.set(data.name)

        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so 1 selects the singular entry and 12 the plural one.
        val tracks = context.resources.getQuantityString(R.plurals.playlist_common_tracks_count, data.tracksCount, data.tracksCount)
        val duration = DisplayFormatUtils.formatDuration(context, data.duration)

        trackCountText.set(context.getString(R.string.all_values_dot_separated, tracks, duration))
    }

    fun onViewAllClick(view: View) {
        router.openPlaylistLeafScreen(context as FragmentActivity, model)
    }

}
