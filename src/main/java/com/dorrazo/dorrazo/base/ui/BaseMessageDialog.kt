/*
 * Shows a title-less dialog whose text comes from the subclass's getMessage and whose OK button
 * dismisses it. Subclasses only supply the message: the layout is inflated in onCreateView and
 * filled in onViewCreated, so getMessage is read again each time the view is rebuilt.
 */
package com.dorrazo.dorrazo.base.ui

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

abstract class BaseMessageDialog : DialogFragment() {

    private var cache: MutableMap<Any, Any>? = null

    abstract fun getMessage(): String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it is done here on the freshly built dialog.
        return super.onCreateDialog(savedInstanceState).apply {
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_base_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(ViewIds.Ids.message_text_view).text = getMessage()
        view.findViewById<TextView>(ViewIds.Ids.ok_button).setOnClickListener { dismiss() }
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
