/*
 * Base for menus that include a share entry, whose tap runs the injected ShareUseCase with
 * parameters fixed when the menu is built.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.content.Context
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ShareUseCase
import com.dorrazo.dorrazo.base.ShareUseCase.ShareParams
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import javax.inject.Inject

abstract class ShareMenu<Param> : BottomSheetMenu<Param>() {

    @Inject
    lateinit var shareUseCase: ShareUseCase

    /**
     * The use case must be injected before buildActions calls this; the params are captured now
     * and executed only on tap.
     */
    protected fun createShareAction(context: Context,
                                    shareParams: ShareParams): ContextMenuItem =
            ContextMenuItem(ContextMenuEntry(context.getString(R.string.context_menu_share),
                    R.drawable.ic_share_blue),
                    { shareUseCase.execute(shareParams) })
}
