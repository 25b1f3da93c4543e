/*
 * Shows the shared error dialog with the denied top-up message.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dhiraagu.R

class TopUpErrorDialogFragment : BaseErrorDialogFragment() {

    override fun getErrorMessage(): String = getString(R.string.server_error_dorrazo_topup_denied)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
