/*
 * Assembles a track's context menu, mostly from item builders inherited from TrackContextMenu,
 * plus a remove-from-playlist entry that it builds itself. TrackParams carries the track and the
 * flags the caller chooses. Both execute and bindSheet forward to showMenu. The injected lateinit
 * fields must be set before buildActions runs, because reading them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.contextmenu.item.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.item.ContextMenuItem
import com.brirario.domain.core.userId
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.PlaylistPropertyUpdate
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

@Deprecated("")
class TrackContextMenu2 : com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu<TrackContextMenu2.TrackParams>() {

    /**
     * Used only by the remove entry, which passes the playlist id and the track's position. The
     * track is therefore identified by where it sits in the playlist, not by its own id.
     */
    @Inject lateinit var removeFromPlaylistUseCase: PlaylistPropertyUpdate
    @Inject lateinit var preferences: AppPreferences

    /**
     * Only track and downloaded are required. By default, album and artist links are shown, the
     * track counts as not in the library, and trackPosition is 0.
     */
    data class TrackParams(
            val track: TrackModel,
            val downloaded: Boolean,
            val inLibrary: Boolean = false,
            val canOpenArtist: Boolean = true,
            val canOpenAlbum: Boolean = true,
            val playlistId: String = EMPTY,
            val trackPosition: Int = 0,
            val userId: String = EMPTY
    )

    /** Shows the menu, under the name the player calls it by. */
    fun execute(context: android.content.Context, param: TrackParams) = showMenu(context, param)

    /** Shows the menu, under the name the queue rows call it by. */
    fun bindSheet(context: android.content.Context, param: TrackParams) = showMenu(context, param)

    override fun buildActions(context: FragmentActivity, param: TrackParams): List<ContextMenuItem> {
        return mutableListOf<ContextMenuItem>().apply {
            // Resulting order is album, artist, karaoke, save, download, add-to-playlist, remove,
            // RBT, track, radio, with each conditional entry skipped when its check fails.
            if(param.canOpenAlbum) this += createAlbumItem(context, param.track)
            if(param.canOpenArtist) this += createArtistItem(context, param.track)
            if (param.track.karaokeInfo != null) this += createKaraokeItem(context, param.track)
            this += createSaveToMyMusicItem(context, param.track, param.inLibrary)
            this += createDownloadItem(context, param.track, param.downloaded)
            this += createAddToPlaylistItem(context, param.track)

            // Removal needs a non-blank playlist id and a userId equal to the stored
            // preferences.userId. For example, with playlistId "p1" and a matching userId the
            // entry is added, and with a different userId it is left out.
            if (param.playlistId.isNotBlank()) {
                if (param.userId == preferences.userId) {
                    add(ContextMenuItem(ContextMenuEntry(
                            title= context.getString(R.string.context_menu_remove_from_playlist),
                            iconRes = R.drawable.ic_menu_unfollow_playlist),
                            action= {
                                removeFromPlaylistUseCase.execute(PlaylistPropertyUpdate.Params(param.playlistId, param.trackPosition))
                            }))
                }
            }
            // The RBT entry appears only for tracks whose rbt flag is true.
            if (param.track.rbt) this += createRbtItem(context, param.track)
            this += createTrackItem(context, param.track)
            this += createRadioItem(context, param.track)
        }
    }
}
