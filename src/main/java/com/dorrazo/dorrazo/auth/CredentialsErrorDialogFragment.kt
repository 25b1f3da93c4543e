/*
 * Shows the shared error dialog with the message for denied credentials.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dhiraagu.R

class CredentialsErrorDialogFragment : BaseErrorDialogFragment() {

    override fun getErrorMessage(): String = getString(R.string.server_error_dorrazo_denied_credentials)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
