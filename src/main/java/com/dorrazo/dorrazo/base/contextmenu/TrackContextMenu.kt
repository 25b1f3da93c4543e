/*
 * Supplies shared item builders for track-based menus. Each protected create method returns one
 * ContextMenuItem whose title and icon are resolved immediately and whose action runs only when
 * tapped. The injected lateinit fields are read inside those actions, so they must be populated
 * before any item is tapped, or the read throws. Flags such as downloaded and saved choose both
 * the label and the action at build time, so callers must pass the track's current state.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.base.ShareUseCase
import com.dorrazo.dorrazo.base.ui.NoRadioTracksFragment
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable
import com.dorrazo.dorrazo.utils.DefaultCacheFolder
import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.GetRadioUseCase
import com.brirario.domain.interactor.ToggleSavedTrack
import com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase
import com.brirario.domain.interactor.download.RemoveDownloadTrackUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import rx.observers.Subscribers
import javax.inject.Inject

abstract class TrackContextMenu<Param> : ShareMenu<Param>() {

    @Inject lateinit var downloadUseCase: RemoveDownloadTrackUseCase
    @Inject lateinit var deleteUseCase: DeleteFromDownloadListUseCase
    @Inject lateinit var saveToMyMusicUseCase: ToggleSavedTrack
    @Inject lateinit var trackStore: DeviceInfo
    @Inject lateinit var authStateMachineManager: AuthController
    @Inject lateinit var pressSnapKaraokeObservable: PressSnapKaraokeObservable
    @Inject lateinit var getRadioTrackRecommendationsUseCase: GetRadioUseCase
    @Inject lateinit var analyticsReporter: EventTracker
    @Inject lateinit var mediaController: RadioPlaybackManager
    @Inject lateinit var router: Navigator

    /**
     * Passed unchanged to the ringtone screen by the RBT item.
     */
    @Inject lateinit var rbtUrl: String

    /**
     * Supplies the resource id for the RBT item's title.
     */
    @Inject lateinit var stringResourcesProvider: DefaultCacheFolder

    protected fun createAddToPlaylistItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_add_to_playlist), R.drawable.ic_menu_add_to_playlist),
                action = { router.requestAddToPlaylist(context, track) })
    }

    /**
     * downloaded = true wires deleteUseCase and false wires downloadUseCase; the choice is fixed
     * when the item is built and is not re-checked on tap.
     */
    protected fun createDownloadItem(context: FragmentActivity, track: TrackModel, downloaded: Boolean): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(getDownloadTitle(context, downloaded), getDownloadIcon(downloaded)),
                action = if (downloaded) interactorCallback(deleteUseCase, track) else
                    interactorCallback(downloadUseCase, track))
    }

    /**
     * Tapping requests radio recommendations seeded by this track's id, then either starts
     * playback or shows a no-radio dialog. It first unsubscribes the shared radio use case, so a
     * request still pending from an earlier tap is dropped before the new one starts.
     */
    protected fun createRadioItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(context.getString(R.string.launch_track_radio), R.drawable.ic_radio_launch),
                action = {
                    getRadioTrackRecommendationsUseCase.unsubscribe()
                    getRadioTrackRecommendationsUseCase.execute(track.trackId, Subscribers.create<GetRadioUseCase.RadioResponse> { result ->
                        when (result) {
                            is GetRadioUseCase.RadioResponse.Success -> {
                                // Playback gets the radio id, its tracks and the seed track's id.
                                // The event is reported only on success, with the radio id and the
                                // track name.
                                mediaController.playRadioFromTrack(result.radio.id, result.radio.tracks, track.trackId)
                                analyticsReporter.reportTrackRadio(result.radio.id, track.name)
                            }
                            is GetRadioUseCase.RadioResponse.Error -> NoRadioTracksFragment().show(context.supportFragmentManager, null)
                        }
                    })
                })
    }

    /**
     * saveToMyMusicUseCase is wired for both states; saved only chooses between the add and remove
     * title and icon.
     */
    protected fun createSaveToMyMusicItem(context: FragmentActivity, track: TrackModel, saved: Boolean): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(getSaveTitle(context, saved), getSaveIcon(saved)),
                action = interactorCallback(saveToMyMusicUseCase, track))
    }

    /**
     * The icon pairs mirror the title pairs: true selects the remove variant and false the add
     * variant.
     */
    private fun getDownloadIcon(downloaded: Boolean): Int {
        return if (downloaded) R.drawable.ic_remove_download_blue else R.drawable.ic_download_blue
    }

    private fun getSaveIcon(saved: Boolean): Int {
        return if (saved) R.drawable.ic_remove_from_library_blue else R.drawable.ic_add_to_library_blue
    }

    private fun getSaveTitle(context: Context, saved: Boolean): String {
        return if (saved) context.getString(R.string.leaf_screen_track_remove_from_my_music)
        else context.getString(R.string.leaf_screen_track_add_to_my_music)
    }

    private fun getDownloadTitle(context: Context, downloaded: Boolean): String {
        return if (downloaded) context.getString(R.string.context_menu_download_remove)
        else context.getString(R.string.context_menu_download)
    }

    /**
     * Opens the karaoke screen first, then emits on pressSnapKaraokeObservable, so its listeners
     * hear of the press after navigation has been requested.
     */
    protected fun createKaraokeItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_karaoke), R.drawable.ic_karaoke),
                action = {
                    router.openKaraoke(context, track)
                    pressSnapKaraokeObservable.emit()
                })
    }

    /**
     * Navigates to the track's artist; the album builder below does the same with track.album.
     */
    protected fun createArtistItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_artist), R.drawable.ic_menu_go_to_artist),
                action = { router.openArtistLeafScreen(context, track.artist) })
    }

    protected fun createAlbumItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_album), R.drawable.ic_menu_go_to_album),
                action = { router.openAlbumLeafScreen(context, track.album) })
    }

    /**
     * Opening the ringtone page is wrapped in the auth controller's runAuthorized rather than
     * called directly.
     */
    protected fun createRbtItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(context.getString(stringResourcesProvider.contextMenuRbt()), R.drawable.ic_ringtone_blue),
                action = {
                    // The navigator's own runAuthorized replaces this one; it unsubscribes itself
                    // once the page opens.
                    authStateMachineManager.runAuthorized {
                        router.openRingtoneForTrack(context, track, rbtUrl)
                    }
                })
    }

    /**
     * The cast always succeeds because FragmentActivity extends Activity; the share entry itself
     * comes from the inherited createShareAction.
     */
    protected fun createTrackItem(context: FragmentActivity, track: TrackModel): ContextMenuItem {
        return createShareAction(
            context,
            ShareUseCase.fromTrack(context as Activity, track)
        )
    }
}
