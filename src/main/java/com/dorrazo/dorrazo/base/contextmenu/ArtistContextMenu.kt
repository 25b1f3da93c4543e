/*
 * Builds the artist context menu as a fixed list of three items: go to artist, follow or unfollow,
 * and download or remove download. Titles and icons are chosen from the followed and downloaded
 * flags in ArtistParams when the list is built. The actions capture those same params, so a menu
 * built from stale params keeps its old labels and behaviour. Navigation goes through the injected
 * router, and the follow item hands the artist to the inherited interactorCallback.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog
import com.brirario.domain.interactor.RealmTransactionInteractor
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

class ArtistContextMenu: ShareMenu<ArtistContextMenu.ArtistParams>() {

    @Inject lateinit var saveToMyMusicUseCase: RealmTransactionInteractor
    @Inject lateinit var markTracksForDownloadUseCase: UpdateDownloadListUseCase
    @Inject lateinit var router: Navigator

    /**
     * Items are added in a fixed order. For example, followed = true and downloaded = false gives
     * three items: go to artist, then the unfollow title with ic_unfollow_artist, then the
     * download title with ic_download_blue.
     */
    override fun buildActions(context: FragmentActivity, param: ArtistParams): List<ContextMenuItem> {
        val actions = mutableListOf<ContextMenuItem>();
        actions += ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_artist), R.drawable.ic_menu_go_to_artist),
                action = { router.openArtistLeafScreen(context, param.artist) })
        val followAction = ContextMenuItem(ContextMenuEntry(getFollowTitle(context, param.followed),
                getFollowIcon(param.followed)), interactorCallback(saveToMyMusicUseCase, param.artist))
        actions += followAction
        actions += createDownloadItem(context, param)
        return actions
    }

    /**
     * Removing asks for confirmation first, through a dialog built from the artist's tracks.
     * Adding marks all of param.tracks for download at once, with no prompt.
     */
    private fun createDownloadItem(context: FragmentActivity, param: ArtistParams)
        = ContextMenuItem(
            ContextMenuEntry(getDownloadTitle(context, param.downloaded), getDownloadIcon(param.downloaded)),
            action = {
                if (param.downloaded) ConfirmTracksDeleteDialog
                        .newInstance(param.tracks)
                        .show(context.supportFragmentManager, null)
                else markTracksForDownloadUseCase.execute(param.tracks)
            }
    )

    private fun getDownloadIcon(downloaded: Boolean)
            = if (downloaded) R.drawable.ic_remove_download_blue else R.drawable.ic_download_blue

    private fun getFollowIcon(followed: Boolean)
            = if (followed) R.drawable.ic_unfollow_artist else R.drawable.ic_follow_artist

    private fun getFollowTitle(context: Context, followed: Boolean)
            = if (followed) context.getString(R.string.context_menu_unfollow_artist)
    else context.getString(R.string.context_menu_follow_artist)

    private fun getDownloadTitle(context: Context, downloaded: Boolean)
            = if (downloaded) context.getString(R.string.context_menu_download_artist_remove)
    else context.getString(R.string.context_menu_download_artist)

    /**
     * A snapshot of one artist's state for a single menu build; tracks is the list that download
     * and removal act on.
     */
    data class ArtistParams(
        val artist: ArtistModel,
        val tracks: List<TrackModel>,
        val followed: Boolean,
        val downloaded: Boolean
    )
}
