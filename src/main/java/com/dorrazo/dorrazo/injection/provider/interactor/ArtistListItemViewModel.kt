/*
 * Exposes one artist row as observable fields for data binding. bind copies the model's color,
 * name, image and follower text and formats the row number. It then starts a lookup through the
 * injected IsTrackSaved use case that fills followed, and onRecycle stops that lookup when the
 * holder is reused.
 */
package com.dorrazo.dorrazo.injection.provider.interactor

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.IsTrackSaved
import com.brirario.domain.model.ArtistModel

import rx.observers.Subscribers

class ArtistListItemViewModel(private val context: Context) : VisibilityViewModel<ArtistModel>() {

    lateinit var observerMyArtistUseCase: IsTrackSaved
    val artistName = ObservableField(EMPTY)
    val artistImage = ObservableField(EMPTY)
    val followed = ObservableBoolean(false)
    private val followersText = ObservableField<String>()
    private val position = ObservableField("01")

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(item: ArtistModel, position: Int) {
        visibility.set(item.color)
        artistName.set(item.name)
        artistImage.set(item.imageUrl)
        followersText.set(context.getString(R.string.artist_collection_item_followers, item.followers))
        // Shows the row number one-based and zero-padded to two digits: position 0 shows "01", 9
        // shows "10" and 99 shows "100".
        this.position.set("%02d".format(position + 1))

        observeFollowed(item)
    }

    private fun observeFollowed(artist: ArtistModel) {
        // The empty error handler drops failures, leaving followed at its previous value.
        observerMyArtistUseCase.execute(artist, Subscribers.create({
            followed.set(it)
        }, { }))
    }

    override fun onRecycle() {
        super.onRecycle()
        observerMyArtistUseCase.unsubscribe()
    }
}
