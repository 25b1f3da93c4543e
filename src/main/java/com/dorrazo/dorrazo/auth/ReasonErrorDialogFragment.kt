/*
 * Shows the shared error dialog with a caller-supplied reason text, passed through fragment
 * arguments.
 */
package com.dorrazo.dorrazo.auth

import android.os.Bundle

class ReasonErrorDialogFragment : BaseErrorDialogFragment() {

    companion object {

        val REASON_KEY = "REASON_KEY"
        fun newInstance(reason: String): ReasonErrorDialogFragment {
            return ReasonErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(REASON_KEY, reason)
                }
            }
        }

    }

    /**
     * Returns the string stored by newInstance under REASON_KEY.
     */
    override fun getErrorMessage(): String = arguments.getString(REASON_KEY)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
