/*
 * Shows a dialog with private or public wording and reports the user's choice as a Boolean. OK
 * emits true. The cancel button, a back press or a touch outside the dialog emit false. Callers
 * get the fragment from the factory, subscribe through asObservable or observeResult and then show
 * it.
 */
package com.dorrazo.dorrazo.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.dorrazo.dhiraagu.R

import rx.Observable
import rx.subjects.PublishSubject

class PrivacyDialogFragment : DialogFragment() {

    /**
     * A PublishSubject replays nothing, so subscribe before the user can click. The subject is
     * never completed, so subscribers stay attached until they unsubscribe.
     */
    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    companion object Factory {
        private var privateArgKey: String = "PRIVATE_ARG"

        fun newInstance(isPrivate: Boolean): PrivacyDialogFragment {
            val args = Bundle()
            // The flag lives in the arguments Bundle, so it survives when the framework recreates
            // the fragment.
            args.putBoolean(argKey, isPrivate)

            val fragment = PrivacyDialogFragment()
            fragment.arguments = args
            return fragment
        }

        private val argKey: String
            get() = privateArgKey

        fun getSubject(isPrivate: Boolean): PrivacyDialogFragment = newInstance(isPrivate)
    }

    fun asObservable(): Observable<Boolean> = observeResult()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before content is added, which is why it is called here, before
        // onCreateView supplies the layout.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_private_dialog, container, false)

        // A true argument selects the public wording. A missing key reads as false.
        if (isPublicArg) {
            view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.title).text = getString(R.string.settings_dialog_title_public)
            view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.msgTxv).text = getString(R.string.settings_dialog_message_public)
        } else {
            view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.title).text = getString(R.string.settings_dialog_title_private)
            view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.msgTxv).text = getString(R.string.settings_dialog_message_private)
        }

        view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.btn_ok).setOnClickListener {
            // The value is emitted before dismiss, while the subject still has its subscribers.
            subject.onNext(true)
            dismiss()
        }
        view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.btn_cancel).setOnClickListener {
            subject.onNext(false)
            dismiss()
        }
        return view
    }

    fun observeResult(): Observable<Boolean> {
        return subject.asObservable()
    }

    private val isPublicArg: Boolean
        get() = arguments.getBoolean(argKey)

    override fun onCancel(dialog: DialogInterface) {
        // A back press or outside touch lands here. The cancel button calls dismiss, not cancel,
        // so it emits false only once.
        super.onCancel(dialog)
        subject.onNext(java.lang.Boolean.FALSE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
