/*
 * Drives the artist screen's follow button and its tab pager. The pager hands FollowListener to
 * each tab fragment, and the music tab passes it on to ArtistLeafLoader. When a loaded artist is
 * reported, the listener enables the button, binds the artist and starts observing its follow
 * state, and each update sets the button's selection and text. Clicks that come before this are
 * dropped, and onRecycle cancels the follow action.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.RealmTransactionInteractor
import com.brirario.domain.model.ArtistLeafScreenModel
import com.brirario.domain.model.ArtistModel
import javax.inject.Inject

class ArtistFollowPresenter(activity: BaseActivity, private val artistId: String) : BaseArtistLeafScreenViewModel(activity) {

    @set:Inject
    lateinit var followArtistUseCase: RealmTransactionInteractor

    val pagerAdapter: ArtistPagerAdapter = ArtistPagerAdapter(activity, artistId, FollowListener())

    /**
     * Assigned only when the music tab reports the loaded artist; a click before that is ignored.
     */
    private lateinit var artist: ArtistModel

    init {
        DorrazoApp.appComponent.inject(this)

        shuffleIcon.set(R.drawable.artist_leaf_screen_follow_right_image_selector)
    }

    override fun getAdapter(): FragmentPagerAdapter = pagerAdapter

    override fun onBind() {
        // The button shows its not-following text until the first follow state arrives.
        shuffleText.set(activity.getString(R.string.artist_leaf_screen_follow))
    }

    override fun onAttach() {}
    override fun onDetach() {}

    override fun onRecycle() {
        super.onRecycle()
        followArtistUseCase.unsubscribe()
    }

    override fun onPlayClick(view: View?) {
        // isInitialized guards against the exception that reading an unassigned lateinit property
        // would throw.
        if (!::artist.isInitialized) return
        followArtistUseCase.execute(artist)
    }

    private fun updateFollowState(isFollowing: Boolean) {
        // The follow button is selected while the artist is followed.
        followSelected.set(isFollowing)
        shuffleText.set(
                if (isFollowing) activity.getString(R.string.artist_leaf_screen_following)
                else activity.getString(R.string.artist_leaf_screen_follow))
    }

    // Binds the loaded artist and keeps the follow button in sync with its follow state.
    private inner class FollowListener: ArtistLeafCallback {
        override fun onLoaded(leafScreen: ArtistLeafScreenModel) {
            // The button is enabled only once there is an artist to act on.
            followEnabled.set(true)
            artist = leafScreen.artist
            bindArtist(artist)

            // Cancels any earlier observation, so a second load does not leave two subscriptions
            // updating the button.
            observeMyArtistFollowedUseCase.unsubscribe()
            observeMyArtistFollowedUseCase.execute(artist, object : ErrorLoggingSubscriber<Boolean>() {
                override fun onNext(followed: Boolean) {
                    updateFollowState(followed)
                }
            })
        }
    }

}
