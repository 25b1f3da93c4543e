/*
 * Adds a share entry to album menus: createAlbumItem wraps the album's share use case in the
 * inherited createShareAction, so subclasses can append it to their own action lists.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.base.ShareUseCase
import com.brirario.domain.model.AlbumModel

abstract class AlbumContextMenu<T>: ShareMenu<T>() {

    protected fun createAlbumItem(context: FragmentActivity, album: AlbumModel): ContextMenuItem {
        return createShareAction(
            context,
            ShareUseCase.fromAlbum(context as Activity, album)
        )
    }
}
