/*
 * Loads the user's artists and turns them into adapter items. onAttach runs getArtistsUseCase, and
 * buildItems rebuilds each emitted list into a sort header followed by alphabetical sections, or
 * an empty-state item when the list is empty. After each emission the click subscription on the
 * adapter is replaced, so that taps on artist rows open the artist screen through mainRouter.
 * onDetach stops both the use case and the click subscription.
 */
package com.dorrazo.dorrazo.mymusic.albums2

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.AlphabeticalSectionBase
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.EmptyItem
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.core.SortHeaderItem
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.EmptyState
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.LoadFollowedItemsInteractor
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

/**
 * View model for the list of all artists for the user.
 */
class ArtistTabViewModel(val hostActivity: FragmentActivity) : AlphabeticalSectionBase() {

    @Inject
    lateinit var getArtistsUseCase: LoadFollowedItemsInteractor

    @Inject
    lateinit var mainRouter: Navigator

    val adapter: MyMusicAdapter

    /**
     * Starts empty so that the first emission can unsubscribe it without a null check.
     */
    private var subscription: Subscription

    init {
        subscription = Subscriptions.empty()
        adapter = MyMusicAdapter()
        DorrazoApp.appComponent.inject(this)
    }
    override fun onBind() {
    }
    override fun onAttach() {
        getArtistsUseCase.execute(Unit, object : ErrorLoggingSubscriber<List<ArtistModel>>() {
            override fun onNext(t: List<ArtistModel>) {
                adapter.setItems(buildItems(t))
                // Drops the previous click listener, so repeated emissions leave only one
                // subscription open on itemClicks.
                subscription.unsubscribe()
                // Only ArtistContentItem clicks pass the filter, so the cast in map cannot fail.
                subscription = adapter.itemClicks
                        .filter { it is ArtistContentItem }
                        .map { (it as ArtistContentItem).artist }
                        .subscribe { mainRouter.openArtistLeafScreenAutoPlay(hostActivity, it) }

            }
        })
    }

    override fun onDetach() {
        getArtistsUseCase.unsubscribe()
        subscription.unsubscribe()
    }

    override fun onRecycle() {
    }

    private fun buildItems(items: List<ArtistModel>): List<MyMusicItem> {
        val myMusicItems = mutableListOf<MyMusicItem>()
        myMusicItems.add(SortHeaderItem(R.string.my_music_artist_sort_view_title, View.GONE))
        if (items.isNotEmpty()) {
            // Sections are keyed by artist name, and each artist becomes an ArtistContentItem
            // through the constructor reference.
            myMusicItems.addAll(buildAlphabeticalSections(items, { it.name }, ::ArtistContentItem))
        } else {
            myMusicItems.add(EmptyItem(EmptyState(
                    R.drawable.ic_my_music_artist_no_data,
                    R.string.my_music_artist_no_data_no_follow,
                    R.string.my_music_artist_no_data_notify)))

        }
        return myMusicItems
    }
}
