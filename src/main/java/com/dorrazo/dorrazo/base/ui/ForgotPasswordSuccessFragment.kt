/*
 * A BaseMessageDialog whose message is the password-reset success string.
 */
package com.dorrazo.dorrazo.base.ui

import com.dorrazo.dhiraagu.R

class ForgotPasswordSuccessFragment : BaseMessageDialog() {
    override fun getMessage() = getString(R.string.forgot_password_screen_reset_password_success_message)
}
