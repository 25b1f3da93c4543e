package com.dorrazo.dorrazo.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorrazo.dhiraagu.R

class LoginConnectionErrorFragment : BaseErrorDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The help button id is in com.dorrazo.dorrazo.R, not in the imported R, so it is fully
        // qualified.
        view.findViewById<TextView>(com.dorrazo.dorrazo.R.id.btn_helpshift).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getErrorMessage() = getString(R.string.login_connection_error)
}
