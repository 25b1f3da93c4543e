/*
 * Backs one artist row: bind copies an ArtistContentItem's name, image URL and pinned flag into
 * the observable fields that data binding reads, then starts artistFollowedUseCase to refresh the
 * followed flag. The bound artist is kept so that onFollowClick can pass it to
 * followArtistUseCase. onCleared unsubscribes both injected use cases.
 */
package com.dorrazo.dorrazo.mymusic.albums2

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.IsTrackSaved
import com.brirario.domain.interactor.RealmTransactionInteractor
import javax.inject.Inject

/**
 * View model for displaying a single item in a list of [ArtistModel]s
 */
class ArtistItemViewModel : ItemViewModel<MyMusicItem>() {

    @Inject
    lateinit var artistFollowedUseCase: IsTrackSaved

    @Inject
    lateinit var followArtistUseCase: RealmTransactionInteractor

    val artistName = ObservableField<String>()
    val artistImageUrl = ObservableField<String>()
    val followed = ObservableBoolean()
    private var selectedArtist: ArtistModel? = null

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        artistFollowedUseCase.unsubscribe()
        followArtistUseCase.unsubscribe()
    }

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is ArtistContentItem) {
            // Rows are reused, so followArtistUseCase is unsubscribed before the new artist
            // replaces the old one.
            followArtistUseCase.unsubscribe()
            selectedArtist = item.artist
            artistImageUrl.set(item.artist.imageUrl)
            artistName.set(item.artist.name)
            // isPinned gives the row a value at once, and the onNext below may replace it when the
            // use case emits.
            followed.set(item.artist.isPinned)

            artistFollowedUseCase.execute(item.artist, object : ErrorLoggingSubscriber<Boolean>() {
                override fun onNext(isFollowed: Boolean) {
                    followed.set(isFollowed)
                }
            })
        }
    }

    fun onFollowClick(v: View?) {
        // Does nothing until bind has stored an ArtistContentItem.
        selectedArtist?.run {
            followArtistUseCase.execute(this)
        }
    }

}
