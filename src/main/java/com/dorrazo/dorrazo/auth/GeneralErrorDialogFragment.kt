/*
 * Shows the shared error dialog with the general denial message.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dhiraagu.R

class GeneralErrorDialogFragment : BaseErrorDialogFragment() {

    override fun getErrorMessage(): String = getString(R.string.server_error_dorrazo_denied_general)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
