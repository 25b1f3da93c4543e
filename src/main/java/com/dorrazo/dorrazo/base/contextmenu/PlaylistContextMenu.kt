/*
 * Adds a share entry to playlist menus: createPlaylistItem wraps the playlist's share use case in
 * the inherited createShareAction, so subclasses can append it to their own action lists.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.base.ShareUseCase
import com.brirario.domain.model.PlaylistModel

abstract class PlaylistContextMenu<T> : ShareMenu<T>() {
    protected fun createPlaylistItem(context: FragmentActivity, playlist: PlaylistModel): ContextMenuItem {
        return createShareAction(
            context,
            ShareUseCase.fromPlaylist(context as Activity, playlist)
        )
    }
}
