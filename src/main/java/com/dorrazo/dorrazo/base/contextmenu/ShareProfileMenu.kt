/*
 * Bottom-sheet menu that takes no parameter (Unit) and builds one share-profile entry, whose label
 * comes from a string resource and whose icon is the blue share drawable.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.contextmenu.entry.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.entry.ContextMenuItem

class ShareProfileMenu
    : BottomSheetMenu<Unit>() {
    override fun buildActions(context: FragmentActivity,
                              param: Unit): List<ContextMenuItem> {
        return ArrayList<ContextMenuItem>().apply {
            add(ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_share_profile), R.drawable.ic_share_blue)) { })
        }
    }
}
