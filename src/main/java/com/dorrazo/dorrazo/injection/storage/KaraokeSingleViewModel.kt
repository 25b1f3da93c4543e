/*
 * Holds the observable fields for a single snap card and opens the snaps feed when the card is
 * clicked. bind stores the model and copies its values into the fields. onCardClick uses that
 * stored model, so a click before any bind does nothing.
 */
package com.dorrazo.dorrazo.injection.storage

import android.databinding.ObservableInt
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.SnapModel
import javax.inject.Inject

class KaraokeSingleViewModel(private val context: Context) : ModuleItemBinder<SnapModel>() {

    @Inject
    lateinit var router: Navigator

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val artist = ObservableField<String>()
    val progress = ObservableInt()
    val lyrics = ObservableField<String>()
    val hasLyrics = ObservableBoolean()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    private var song: SnapModel? = null

    override fun bind(data: SnapModel) {
        song = data
        title.set(data.thumbnailUrl)
        subtitle.set(data.description)
        artist.set(data.originalTrack.artist.name)
        lyrics.set(data.originalTrack.album.imageUrl)
        // hasLyrics follows the value set into lyrics and is true only when that value is not
        // empty.
        hasLyrics.set(data.originalTrack.album.imageUrl.isNotEmpty())
        buttonColor.set(moduleColor)
    }

    fun onCardClick(view: View) {
        song?.let {
            val toPlay = arrayListOf(it)
            // The feed opens with a one-item list holding only this snap; the context must be a
            // FragmentActivity or the cast throws.
            router.openSnapsFeed(context as FragmentActivity, it.id, toPlay)
        }
    }
}
