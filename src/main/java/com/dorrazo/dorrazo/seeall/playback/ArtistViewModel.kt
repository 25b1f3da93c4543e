/*
 * Holds the state of one artist row. bind copies the name and image URL into observable fields and
 * starts watching whether the artist is followed, writing each result to followed. onAttach
 * restarts that watch for the last bound artist, onDetach cancels both interactors, and
 * onFollowClick passes the bound artist to followArtistUseCase.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.interactor.IsTrackSaved
import com.brirario.domain.interactor.RealmTransactionInteractor
import com.brirario.domain.model.ArtistModel
import rx.observers.Subscribers
import javax.inject.Inject

class ArtistViewModel(private val context: Context) : ItemViewModel<ArtistModel>() {

    @Inject lateinit var followArtistUseCase: RealmTransactionInteractor
    @Inject lateinit var observeArtistFollowedState: IsTrackSaved

    val name = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val followed = ObservableBoolean()
    /**
     * Null until bind runs; while it is null, onAttach and onFollowClick do nothing.
     */
    private var artist: ArtistModel? = null

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        artist?.let { observeFollowState(it) }
    }

    override fun bind(item: ArtistModel, position: Int) {
        artist = item
        name.set(item.name)
        imageUrl.set(item.imageUrl)
        observeFollowState(item)
    }

    fun onFollowClick(view: View?) {
        artist?.let { followArtistUseCase.execute(it) }
    }

    override fun onDetach() {
        super.onDetach()
        observeArtistFollowedState.unsubscribe()
        followArtistUseCase.unsubscribe()
    }

    private fun observeFollowState(artist: ArtistModel) {
        observeArtistFollowedState.unsubscribe()
        // Unsubscribing first keeps a recycled row from receiving the follow state of the artist
        // it showed before. Errors are ignored, so followed keeps its last value.
        observeArtistFollowedState.execute(artist, Subscribers.create({ isFollowed -> this.followed.set(isFollowed) }, { }))
    }
}
