/*
 * Shows an error message in a dialog. The factory stores the throwable's message in the arguments.
 * onCreate appends that message to a fixed prefix, and onCreateView puts the result into the
 * layout's text view.
 */
package com.dorrazo.dorrazo.error

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorrazo.dhiraagu.R

class ErrorDialogFragment : DialogFragment() {
    companion object Factory {
        fun newInstance(e: Throwable?): ErrorDialogFragment {
            val f = ErrorDialogFragment()

            // Supply the error message as an argument.
            val args = Bundle()
            // The stored string is null when the throwable or its message is null.
            args.putString("message", e?.message)
            f.arguments = args

            return f
        }
    }

    private var message = "Error : "
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing message appends an empty string, which leaves just "Error : ". This step must
        // run before onCreateView shows the text.
        message = "$message${arguments.getString("message") ?: ""}"
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The non-null assertion throws if no inflater is passed in.
        val view = inflater!!.inflate(R.layout.fragment_error_dialog, container, false)
        view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.errorTxv).text = message
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
