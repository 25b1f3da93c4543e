/*
 * Builds the album context menu from an AlbumParams snapshot. Entries go in a fixed order:
 * optional go-to-album, go-to-artist, save/unsave, download/remove-download, then the inherited
 * album entry. Each entry's label, icon and click action are chosen from the flags in the params
 * when the menu is built. Clicking either runs an injected use case or opens a confirmation dialog
 * through the activity's fragment manager.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.base.contextmenu.entry.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.entry.ContextMenuItem
import com.dorrazo.dorrazo.leafscreens.album.ConfirmAlbumUnSaveDialog
import com.dorrazo.dorrazo.leafscreens.album.ConfirmUnSaveOrDeleteDialog
import com.dorrazo.dorrazo.leafscreens.album.RemoveDownloadDialog
import com.brirario.domain.interactor.SyncSavedTracks
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject
import com.brirario.domain.interactor.invoke

/**
 * All three injected fields are lateinit and must be set before any entry is clicked.
 */
class ContextMenuPresenter
    : AlbumContextMenu<ContextMenuPresenter.AlbumParams>() {
    @Inject
    lateinit var saveUseCase: SyncSavedTracks

    @Inject
    lateinit var downloadTracks: UpdateDownloadListUseCase

    @Inject
    lateinit var router: Navigator

    override fun buildActions(context: FragmentActivity, param: AlbumParams)
            : List<ContextMenuItem> {

        return ArrayList<ContextMenuItem>().apply {
            // The go-to-album entry is left out when the caller says the album can't be opened,
            // for example when the menu is shown from that album's own screen.
            if (param.canOpenAlbum) {
                ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_album),
                    R.drawable.ic_menu_go_to_album)) { router.openAlbumLeafScreen(context, param.album) }
                    .also { add(it) }
            }

            ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_artist),
                R.drawable.ic_menu_go_to_artist)) { router.openArtistLeafScreen(context, param.album.artist) }
                .also { add(it) }

            buildSaveItem(context, param).also { add(it) }

            buildDownloadItem(context, param).also { add(it) }

            createAlbumItem(context, param.album).also { add(it) }
        }
    }

    private fun buildDownloadItem(context: FragmentActivity, param: AlbumParams): ContextMenuItem {
        // The album counts as downloaded only when the downloaded count equals the track list
        // size. With 10 tracks, 10 downloaded offers removal, and 9 offers download. An album with
        // no tracks and a count of 0 also counts as downloaded.
        val albumDownloaded = param.downloadedTracksCount == param.album.tracks.size
        return ContextMenuItem(ContextMenuEntry(getDownloadTitle(context, albumDownloaded),
            getDownloadIcon(albumDownloaded))) {
                if (albumDownloaded) {
                    // Removal goes through a confirmation dialog, while downloading starts
                    // directly by invoking the use case on every track of the album.
                    RemoveDownloadDialog.newInstance(param.album)
                        .show((context.supportFragmentManager), null)
                } else {
                    downloadTracks(param.album.tracks)
                }
            }
    }

    // The entry's state is fixed when the menu is built from inLibrary, so it reflects the params,
    // not any change made afterwards.
    private fun buildSaveItem(context: FragmentActivity, param: AlbumParams): ContextMenuItem {
        return ContextMenuItem(ContextMenuEntry(getSaveTitle(context, param.inLibrary),
            getSaveIcon(param.inLibrary))) {
                if (param.inLibrary) {
                    // A saved album with any downloaded tracks gets the dialog that covers both
                    // unsaving and deleting downloads. With none, it gets the plain unsave
                    // confirmation.
                    if (param.downloadedTracksCount > 0) {
                        ConfirmUnSaveOrDeleteDialog
                            .newInstance(param.album)
                            .show(
                                (context.supportFragmentManager),
                                ConfirmUnSaveOrDeleteDialog::class.java.simpleName
                            )
                    } else {
                        ConfirmAlbumUnSaveDialog
                            .newInstance(param.album)
                            .show(
                                (context.supportFragmentManager),
                                ConfirmUnSaveOrDeleteDialog::class.java.simpleName
                            )
                    }
                } else {
                    // The use case is called like a function through the imported invoke operator,
                    // passing the whole album.
                    saveUseCase(param.album)
                }
            }
    }

    // Download title and icon follow the same albumDownloaded flag, so label and icon always
    // agree.
    private fun getDownloadIcon(albumDownloaded: Boolean): Int =
        if (albumDownloaded) {
            R.drawable.ic_remove_download_blue
        } else {
            R.drawable.ic_download_blue
        }

    // Save title and icon both key off inLibrary, passed in here as hasFav.
    private fun getSaveIcon(hasFav: Boolean): Int =
        if (hasFav) {
            R.drawable.ic_remove_from_library_blue
        } else {
            R.drawable.ic_add_to_library_blue
        }

    private fun getSaveTitle(context: Context, hasFav: Boolean): String =
        if (hasFav) {
            context.getString(R.string.context_menu_album_remove_from_my_music)
        } else {
            context.getString(R.string.context_menu_album_save_to_my_music)
        }

    private fun getDownloadTitle(context: Context, albumDownloaded: Boolean)
            : String =
        if (albumDownloaded) {
            context.getString(R.string.context_menu_album_remove_download)
        } else {
            context.getString(R.string.context_menu_album_download)
        }

    // Snapshot passed in by the caller. Here, canOpenAlbum controls the first entry, inLibrary
    // picks save versus unsave, and downloadedTracksCount picks both the download state and which
    // unsave dialog opens.
    data class AlbumParams(
        val album: AlbumModel,
        val canOpenAlbum: Boolean,
        val inLibrary: Boolean,
        val downloadedTracksCount: Int
    )
}
