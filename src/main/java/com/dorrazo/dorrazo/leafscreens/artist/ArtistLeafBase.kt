/*
 * Holds the data-binding state and click handlers that artist leaf screens share, and leaves play
 * handling and the pager adapter to subclasses. A subclass calls bindArtist once an artist is
 * loaded. That call stores the artist for sharing and fills the name, image and followers fields.
 * The other observables start at defaults and are set by subclasses. onRecycle releases the
 * injected follow and share use cases, so overrides must call it.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ShareUseCase
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.IsTrackSaved
import com.brirario.domain.model.ArtistModel
import javax.inject.Inject

abstract class ArtistLeafBase(protected val activity: FragmentActivity) : ViewModelLifecycle {

    // region Bindings

    val followEnabled = ObservableBoolean(false)

    val name = ObservableField<String>()

    val imageUrl = ObservableField<String>()

    private val followersText = ObservableField<String>()

    val shuffleText = ObservableField<String>()

    val followSelected = ObservableBoolean(false)

    val hasTracks = ObservableBoolean(false)

    /**
     * Starts at fullProgress (100), the value the presenter reads as fully downloaded, so the
     * progress view stays hidden until a real count arrives.
     */
    val progress = ObservableInt(fullProgress)

    val tracksDownloaded = ObservableBoolean(false)

    val isPlayVisible = ObservableBoolean(false)

    val shuffleIcon = ObservableInt()

    val downloadProgressVisibility = ObservableInt(View.GONE)

    // endregion

    @Inject
    lateinit var observeMyArtistFollowedUseCase: IsTrackSaved

    @Inject
    lateinit var shareUseCase: ShareUseCase

    /**
     * Null until bindArtist runs, so share clicks before then do nothing.
     */
    private var currentArtist: ArtistModel? = null

    fun onShareClick(view: View) {
        currentArtist?.let {
            shareUseCase.execute(ShareUseCase.fromArtist(activity, it))
        }
    }

    abstract fun onPlayClick(view: View?)

    /**
     * These optional handlers do nothing by default; ArtistLeafPresenter overrides them.
     */
    open fun onDownloadClick(view: View?) { }

    open fun onMoreClick(view: View?) { }

    open fun onCancelDownloadClick(view: View) { }

    override fun onAttach() { }

    override fun onDetach() { }

    override fun onRecycle() {
        observeMyArtistFollowedUseCase.unsubscribe()
        shareUseCase.unsubscribe()
    }

    protected fun bindArtist(artist: ArtistModel) {
        currentArtist = artist
        name.set(artist.name)
        imageUrl.set(artist.imageUrl)
        // The followers count is only shown above the threshold
        if (artist.followers > followersThreshold) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. With the threshold at 1000, 1001 followers produces the formatted text,
            // while exactly 1000 takes the else branch and leaves it empty.
            followersText.set(
                    activity.resources.getQuantityString(
                            R.plurals.artist_leaf_screen_followers_count, artist.followers, artist.followers))
        } else {
            followersText.set(EMPTY)
        }
    }

    abstract fun getAdapter(): FragmentPagerAdapter

    companion object {
        val followersThreshold = 1000
        /**
         * Used as the "complete" download progress value and as the initial progress.
         */
        val fullProgress = 100
    }
}
