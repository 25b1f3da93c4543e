/*
 * Builds the context menu for a playlist from a PlaylistParams snapshot, choosing entries by
 * ownership and state. Ownership comes from AppPreferences.isCurrentUser on the playlist owner's
 * id. The delete, download or remove, follow or unfollow, and create playlist entries are added in
 * that order when their conditions hold. Callbacks either show dialogs on the activity's
 * supportFragmentManager or run injected use cases, so the injected fields must be set before
 * showMenu.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog
import com.dorrazo.dorrazo.mymusic.playlist.custom.DeletePlaylistDialog
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.SaveUserSettings
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase
import com.brirario.domain.model.PlaylistModel
import java.util.ArrayList
import javax.inject.Inject

class PlaylistMenu : PlaylistContextMenu<PlaylistMenu.PlaylistParams>() {

    @Inject
    lateinit var followUseCase: SaveUserSettings

    @Inject
    lateinit var downloadTracksUseCase: UpdateDownloadListUseCase

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Flags describe the playlist as seen by the caller; the two delete flags default to false,
     * which hides those options unless the caller enables them.
     */
    data class PlaylistParams(val playlist: PlaylistModel,
                              val isFollowed: Boolean,
                              val isDownloaded: Boolean,
                              val canDeleteTracks: Boolean = false,
                              val canDeletePlaylist: Boolean = false)

    override fun buildActions(context: FragmentActivity,
                              param: PlaylistParams): List<ContextMenuItem> {

        val menuItems = ArrayList<ContextMenuItem>()

        with(param) {
            // Computed once and used both to allow deletion and to hide the follow entry on the
            // user's own playlists.
            val isCurrentUser = preferences.isCurrentUser(playlist.user?.id)

            // show the Delete playlist option if the playlist may be deleted
            // and the playlist.user is the current user
            if (canDeletePlaylist && isCurrentUser) {
                menuItems.add(
                        ContextMenuItem(
                                ContextMenuEntry(
                                        title = context.getString(R.string.context_menu_delete_playlist),
                                        iconRes = R.drawable.ic_menu_unfollow_playlist),
                                {
                                    DeletePlaylistDialog.newInstance(playlist, true)
                                            .show(context.supportFragmentManager, null)
                                }
                        )
                )
            }

            // Example: isDownloaded false shows Download, which runs the download use case on
            // playlist.tracks; isDownloaded true shows Remove download only when canDeleteTracks
            // is true, and that entry first asks for confirmation in a dialog.
            if (!isDownloaded || canDeleteTracks) {
                menuItems.add(
                        ContextMenuItem(ContextMenuEntry(downloadTitle(context, isDownloaded),
                                downloadIconRes(isDownloaded)), {
                            if (isDownloaded)
                                ConfirmTracksDeleteDialog.newInstance(playlist.tracks)
                                        .show(context.supportFragmentManager,
                                                ConfirmTracksDeleteDialog.TAG)
                            else downloadTracksUseCase.execute(playlist.tracks)
                        }))
            }

            // Follow and unfollow share one callback that runs followUseCase with the playlist;
            // only the title and icon differ by isFollowed.
            if (!isCurrentUser) {
                menuItems.add(ContextMenuItem(ContextMenuEntry(
                        followTitle(context, isFollowed),
                        followIconRes(isFollowed)),
                        followUseCase.interactorCallback(playlist)))
            }

            // Added unconditionally, so the menu always has at least this entry.
            menuItems.add(createPlaylistItem(context, playlist))
        }

        return menuItems
    }

    /**
     * Unfollowing reuses the icon of the delete playlist entry.
     */
    private fun followIconRes(isFollowed: Boolean): Int = when (isFollowed) {
        true -> R.drawable.ic_menu_unfollow_playlist
        false -> R.drawable.ic_menu_follow_playlist
    }

    private fun downloadIconRes(isDownloaded: Boolean) = when (isDownloaded) {
        true -> R.drawable.ic_remove_download_blue
        false -> R.drawable.ic_download_blue
    }

    private fun followTitle(context: Context, isFollowed: Boolean): String = when (isFollowed) {
        true -> context.getString(R.string.context_menu_unfollow_playlist)
        false -> context.getString(R.string.context_menu_follow_playlist)
    }

    private fun downloadTitle(context: Context, isDownloaded: Boolean) = when (isDownloaded) {
        true -> context.getString(R.string.context_menu_remove_download_playlist)
        false -> context.getString(R.string.context_menu_download_playlist)
    }
}
