/*
 * Backs one carousel item: bind copies a playlist's name, plus a plural track count and formatted
 * duration, into observable fields and keeps the playlist for the open action. The selected flag
 * is set from outside by the adapter and the carousel view model. The adapter assigns color before
 * each bind.
 */
package com.dorrazo.dorrazo.injection.download

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.PlaylistModel
import javax.inject.Inject

class PlaylistCarouselItemViewModel(private val context: Context) : VisibilityViewModel<PlaylistModel>() {

    @Inject
    lateinit var router: Navigator

    private val title = ObservableField<String>(EMPTY)
    val subtitle = ObservableField<String>(EMPTY)
    private val description = ObservableField<String>()
    private val selected = ObservableBoolean(false)
    val selectedState: ObservableBoolean
        get() = selected

    var color = Color.BLACK
    private var selectedPlaylist: PlaylistModel? = null

    init {
        DorrazoApp.appComponent.inject(this)
    }


    override fun bind(item: PlaylistModel, index: Int) {
        selectedPlaylist = item

        // This uses the color the adapter already set; a color changed after this call shows only
        // on the next bind.
        visibility.set(color)
        title.set(item.name)
        subtitle.set(item.imageUrl)

        // The count is passed twice, once to choose the plural form and once as the format
        // argument.
        val quantityForCount = context.resources.getQuantityString(R.plurals.playlist_common_tracks_count,
            item.tracksCount, item.tracksCount)
        val duration = DisplayFormatUtils.formatDuration(context, item.duration)
        description.set(context.getString(R.string.all_values_dot_separated, quantityForCount, duration))
    }

    // only the selected carousel item opens its playlist
    fun onOpenClicked(view: View?) {
        // Before the first bind selectedPlaylist is null, so nothing opens. The context must be a
        // FragmentActivity, or the cast throws.
        selectedPlaylist.run {
            if (selected.get() && this != null)
                router.openPlaylistLeafScreen(context as FragmentActivity, this)
        }
    }
}
