/*
 * Builds and shows a bottom sheet dialog whose actions each subclass supplies through buildActions
 * for a given parameter. showMenu inflates the sheet, gives a ContextMenuAdapter a
 * BottomSheetHandle to the dialog, fills it with the built items and shows the dialog. The
 * interactorCallback helpers turn a use case and its input into a callback for a menu row.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.app.Activity
import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.brirario.domain.interactor.UseCase

/*
* This class represents menu widget which appears from the bottom of the screen
* */
abstract class BottomSheetMenu<Param> {

    protected abstract fun buildActions(context: FragmentActivity, param: Param): List<ContextMenuItem>

    fun showMenu(context: Context, param: Param) {
        // The context must be an Activity, and also a FragmentActivity for buildActions, or the
        // casts throw; the content's first child serves only as the inflation parent.
        val rootView = ((context as Activity).findViewById<View>(android.R.id.content) as ViewGroup)
                .getChildAt(0) as ViewGroup

        val menuView: View = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_view, rootView, false)

        val actionsRecycler = menuView.findViewById<View>(R.id.actions_recycler) as RecyclerView

        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(menuView)
        bottomSheetDialog.setCancelable(true)

        val contextMenuAdapter = ContextMenuAdapter(context, BottomSheetHandle(bottomSheetDialog))

        actionsRecycler.adapter = contextMenuAdapter
        actionsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //pass menu items to adapter
        contextMenuAdapter.setMenuItems(buildActions(context as FragmentActivity, param))
        bottomSheetDialog.show()
    }

    /**
     * Nothing runs now: the returned lambda calls execute(param) only when the menu row is tapped.
     */
    protected fun <Model> UseCase<in Model, *>.interactorCallback(param: Model): () -> Unit =
            { execute(param) }

    /** The same deferred action, for menus that pass the use case as an argument. */
    @JvmName("interactorCallbackFor")
    protected fun <Model> interactorCallback(useCase: UseCase<in Model, *>, param: Model): () -> Unit =
            useCase.interactorCallback(param)
}
