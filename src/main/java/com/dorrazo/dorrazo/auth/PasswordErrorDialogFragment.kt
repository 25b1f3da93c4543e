/*
 * Shows the shared error dialog with the incorrect-current-password message.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dhiraagu.R

class PasswordErrorDialogFragment : BaseErrorDialogFragment() {

    override fun getErrorMessage(): String = getString(R.string.password_screen_incorrect_current_password)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
