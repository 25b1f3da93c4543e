/*
 * Shows a dialog for a denied device identity, letting the user grant phone-state permission. On
 * grant, the device id reported by TelephonyManager is cached in preferences. It reuses the login
 * dialog layout but relabels its buttons. The Helpshift button acts as cancel, the subscription
 * button as OK, and the real cancel button is hidden. The permission request is kept as a
 * subscription and released when the view is destroyed.
 */
package com.dorrazo.dorrazo.auth

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.tbruyelle.rxpermissions.RxPermissions
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.core.AppPreferences
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login_dialog.view.*
import rx.Subscription
import rx.subscriptions.Subscriptions

class DeniedImeiDialogFragment : DialogFragment() {

    companion object {

        /**
         * newInstance stores the message in the fragment arguments under this key. The arguments
         * then survive fragment recreation.
         */
        private val messageKey = "EXTRA_MESSAGE"
        fun newInstance(message: String): DeniedImeiDialogFragment {
            val args = Bundle()
            args.putString(messageKey, message)
            val fragment = DeniedImeiDialogFragment().apply { arguments = args }
            return fragment
        }

    }

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Starts as an empty subscription, so onDestroyView can unsubscribe even if OK was never
     * pressed.
     */
    private var subscription: Subscription = Subscriptions.empty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Injection at construction sets preferences before onViewCreated can use them.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.tv_title.visibility = View.VISIBLE
        view.tv_title.text = getString(R.string.error)
        view.tv_msg.text = getString(R.string.server_error_dorrazo_denied_imei)

        // The Helpshift button is relabelled as cancel and only dismisses the dialog.
        view.btn_helpshift.text = getString(R.string.login_dialog_cancel)
        view.btn_helpshift.setOnClickListener { dialog.dismiss() }

        view.btn_subscription.visibility = View.VISIBLE
        view.btn_subscription.text = getString(R.string.btn_ok)
        view.btn_cancel.visibility = View.GONE

        // Each press starts a new READ_PHONE_STATE request and replaces the stored subscription.
        // If the user denies the permission, nothing is cached and the dialog stays open.
        view.btn_subscription.setOnClickListener {
            subscription = RxPermissions.getInstance(context)
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            preferences.setCachedImei(telephonyManager.deviceId)
                            dialog.dismiss()
                        }
                    }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribing stops a pending permission result from touching the dialog and context
        // after the view is gone.
        subscription.unsubscribe()
    }

}
