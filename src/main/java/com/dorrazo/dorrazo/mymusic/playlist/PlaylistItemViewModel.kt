/*
 * Feeds one playlist row. bind fills the title, subtitle and details fields, then starts two use
 * cases that report whether the playlist is followed and whether its tracks are downloaded. Those
 * two flags are used only by the more-options menu, which receives them together with the
 * playlist. The subscriptions are dropped on stop and restarted on resume for the last bound
 * playlist. Each rebind unsubscribes before subscribing again, so a recycled row watches one
 * playlist at a time.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import android.content.Context
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.CheckDownloadedSnaps
import com.brirario.domain.interactor.IsFavoriteStored
import com.brirario.domain.model.PlaylistModel
import javax.inject.Inject
import rx.observers.Subscribers

internal class PlaylistItemViewModel(private val context: Context) : ItemViewModel<MyMusicItem>() {
    @Inject
    lateinit var mainRouter: Navigator
    @Inject
    lateinit var playlistBottomSheet: PlaylistMenu
    @Inject
    lateinit var observeFollowUseCase: IsFavoriteStored
    @Inject
    lateinit var playlistDownloadedStateUseCase: CheckDownloadedSnaps
    @Inject
    lateinit var preferences: AppPreferences

    private var playlist: PlaylistModel? = null
    private var isFollowed = false
    private var isDownloaded = false

    val title = ObservableField(EMPTY)
    val subtitle = ObservableField(EMPTY)
    val details = ObservableField<String>()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is PlaylistItem) {
            val playlist = item.playlist
            this.playlist = playlist
            title.set(playlist.name)
            subtitle.set(playlist.imageUrl)
            // E.g. 12 tracks picks the plural form for 12 and also passes 12 as the format
            // argument; the result and the formatted duration then fill one combined string.
            val tracksCountFmt =
                    context.resources.getQuantityString(R.plurals.playlist_common_tracks_count,
                            playlist.tracksCount,
                            playlist.tracksCount)
            val totalDurationFmt =
                    DisplayFormatUtils.formatDuration(context, playlist.duration)
            details.set(context.getString(R.string.leaf_screen_playlist_songs_number_and_duration,
                    tracksCountFmt, totalDurationFmt))
            // The flags are reset before the new subscriptions report, so a menu opened meanwhile
            // gets false rather than the previous playlist's values.
            isFollowed = false
            isDownloaded = false
            observePlaylist(item.playlist)
        }
    }

    /**
     * Does nothing for null, such as a resume before any bind.
     */
    private fun observePlaylist(item: PlaylistModel?) {
        item?.also {
            observeFollowUseCase.unsubscribe()
            observeFollowUseCase.execute(it.id, Subscribers.create { isFollowed = it })
            playlistDownloadedStateUseCase.unsubscribe()
            playlistDownloadedStateUseCase.execute(it.tracks, Subscribers.create {
                isDownloaded = it
            })
        }
    }

    fun onMainClick(view: View) {
        // A tap before bind does nothing because playlist is still null; the context must be a
        // FragmentActivity for the cast.
        playlist?.apply { mainRouter.openMyMusicPlaylist(context as FragmentActivity, this) }
    }

    fun onMoreClick(view: View) {
        playlist?.apply {
            // Passes the latest follow and download flags, which stay false until the use cases
            // have reported.
            val params = PlaylistMenu.PlaylistParams(this, isFollowed, isDownloaded, true)
            playlistBottomSheet.showMenu(context, params)
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts both subscriptions that onStop dropped, using the last bound playlist.
        observePlaylist(playlist)
    }

    override fun onStop() {
        super.onStop()
        // Both subscriptions stop here, and only onResume or a new bind starts them again.
        observeFollowUseCase.unsubscribe()
        playlistDownloadedStateUseCase.unsubscribe()
    }
}
