/*
 * Builds a reusable confirm-or-cancel dialog. Subclasses supply the message resource, may override
 * the confirm label, and implement onConfirm. onCreateDialog strips the title bar, then
 * onCreateView inflates the layout, fills the texts and wires both buttons so that each one
 * dismisses the dialog.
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

abstract class ConfirmDialogFragment : DialogFragment() {
    @StringRes
    protected open val okLabelRes: Int = R.string.btn_ok

    @get:StringRes
    protected abstract val messageRes: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added, which is why this happens
        // here rather than in onCreateView.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.fragment_confirm_dialog, container, false)

        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        tvMsg.setText(messageRes)

        val btnOk = view.findViewById<TextView>(R.id.btn_ok)
        btnOk.setText(okLabelRes)

        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener { dismiss() }

        // Dismissing first and then calling onConfirm means the dialog is already closing when the
        // subclass action runs.
        view.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            dismiss()
            onConfirm()
        }

        return view
    }

    abstract fun onConfirm()
}
