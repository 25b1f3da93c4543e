/*
 * Builds a dialog with a message, two action buttons and a cancel button. Subclasses provide all
 * three string resources and the two action hooks. onCreateDialog removes the title bar before the
 * view exists. onCreateView fills the texts and binds btn_first to onPrimaryAction and btn_second
 * to onSecondaryAction.
 */
package com.dorrazo.dorrazo.leafscreens

import android.app.Dialog
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrazo.dhiraagu.R

abstract class TwoActionsDialogFragment : DialogFragment() {
    @get:StringRes
    protected abstract val primaryLabelRes: Int

    @get:StringRes
    protected abstract val secondaryLabelRes: Int

    @get:StringRes
    protected abstract val messageRes: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.fragment_two_actions_dialog, container, false)

        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        tvMsg.setText(messageRes)

        val btnSecond = view.findViewById<TextView>(R.id.btn_second)
        btnSecond.setText(secondaryLabelRes)

        val btnFirst = view.findViewById<TextView>(R.id.btn_first)
        btnFirst.setText(primaryLabelRes)

        // Cancel only dismisses; neither hook runs.
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }

        // Each action dismisses before calling its hook, so the dialog is already closing when the
        // subclass work starts. The lookups by id return the same buttons whose labels were set
        // above.
        view.findViewById<TextView>(R.id.btn_first).setOnClickListener {
            dismiss()
            onPrimaryAction()
        }

        view.findViewById<TextView>(R.id.btn_second).setOnClickListener {
            dismiss()
            onSecondaryAction()
        }

        return view
    }

    abstract fun onPrimaryAction()

    abstract fun onSecondaryAction()
}
