/*
 * An error dialog whose message is the top-up token server error string; all other behaviour comes
 * from BaseErrorDialogFragment.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dhiraagu.R

class TopUpTokenErrorFragment : BaseErrorDialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getErrorMessage() = getString(R.string.server_error_dorrazo_topup_token)
}
