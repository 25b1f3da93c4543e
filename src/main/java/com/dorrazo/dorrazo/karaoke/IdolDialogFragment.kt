/*
 * Shows a modal dialog with no title bar, built from the fragment_idol_dialog layout, whose close
 * button dismisses it. newInstance creates it with no arguments.
 */
package com.dorrazo.dorrazo.karaoke

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds

class IdolDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = IdolDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before any content is set, so the dialog shows
        // only the inflated layout.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_idol_dialog, container, false)
        view.findViewById<TextView>(ViewIds.Id.btn_close).setOnClickListener { dismiss() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
