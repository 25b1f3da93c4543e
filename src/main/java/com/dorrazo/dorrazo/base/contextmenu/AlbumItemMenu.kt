/*
 * Album context menu with two entries, shown in this order: "go to artist", which navigates
 * through the injected router, then the entry returned by the inherited createAlbumItem.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.base.contextmenu.entry.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.entry.ContextMenuItem
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject

class AlbumItemMenu
    : AlbumContextMenu<AlbumModel>() {
    // Injected rather than passed in. It must be set before an entry is clicked, or accessing the
    // lateinit property throws.
    @Inject
    lateinit var router: Navigator

    override fun buildActions(context: FragmentActivity,
                                param: AlbumModel): List<ContextMenuItem> {
        return ArrayList<ContextMenuItem>().apply {
            ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_go_to_artist),
                R.drawable.ic_menu_go_to_artist)) { router.openArtistLeafScreen(context, param.artist) }
                .also { add(it) }

            createAlbumItem(context, param).also { add(it) }
        }
    }
}
