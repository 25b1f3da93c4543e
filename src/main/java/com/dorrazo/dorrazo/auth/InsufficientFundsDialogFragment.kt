/*
 * Shows the shared error dialog with the insufficient-funds top-up message.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dhiraagu.R

class InsufficientFundsDialogFragment : BaseErrorDialogFragment() {

    override fun getErrorMessage(): String = getString(R.string.server_error_dorrazo_topup_insufficient_funds)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
