/*
 * Binds one track to observable title and visibility fields. On click, it plays the whole header
 * list starting at that track. The playback use case is injected when the view model is
 * constructed.
 */
package com.dorrazo.dorrazo.discover

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.core.toTitle
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.TrackModel

import javax.inject.Inject

class HeaderItemViewModel(private val items : List<TrackModel>) : ItemViewModel<TrackModel>() {
    @Inject
    lateinit var setPlaylistUseCase: PlayPlaylist
    val titleField = ObservableField<String>()
    val visibilityField = ObservableBoolean()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    /**
     * This field stays null until bind runs, and onAddToPlaylistClick does nothing while it is
     * null.
     */
    private var currentItem: TrackModel? = null

    override fun bind(model: TrackModel, position: Int) {
        currentItem = model
        titleField.set(model.toTitle())
        // The visibility flag is true only when the track url is non-empty.
        visibilityField.set(model.url.isNotEmpty())
    }

    fun onAddToPlaylistClick(view: View) {
        // The start index comes from indexOf, which returns the first entry equal to the bound
        // track.
        currentItem?.let { setPlaylistUseCase.execute(PlayPlaylist.Params(items, items.indexOf(it))) }
    }
}
