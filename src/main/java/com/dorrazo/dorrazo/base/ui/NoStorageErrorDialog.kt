/*
 * Dialog for missing external storage, with two buttons. Retry dismisses the dialog and, if
 * storage is still absent, pushes a NoExternalStorageException onto the injected ErrorRelay.
 * Settings dismisses the dialog and asks the Navigator to open settings for the host activity.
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
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.ViewIds
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoExternalStorageException
import javax.inject.Inject

class NoStorageErrorDialog : DialogFragment() {
    /**
     * Injection runs at construction, so all three fields are set before any lifecycle callback
     * uses them.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    @Inject lateinit var routerMain: Navigator
    @Inject lateinit var fileManager: StorageFacade
    @Inject lateinit var errorsObservable: ErrorRelay

    /**
     * The title feature must be removed before the dialog's content is set, which is why it
     * happens here, ahead of onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // request a window without the title
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_dialog_error_no_storage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.id.btn_retry).setOnClickListener {
            dialog.dismiss()
            // Storage is checked again after dismissal, so a retry with storage now present ends
            // silently.
            if (!fileManager.hasExternalStorage())
                errorsObservable.pushError(NoExternalStorageException())
        }
        view.findViewById<TextView>(ViewIds.id.btn_settings).setOnClickListener {
            dialog.dismiss()
            routerMain.openSettings(activity)
        }
    }
}
