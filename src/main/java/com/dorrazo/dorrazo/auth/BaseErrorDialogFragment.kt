/*
 * Supplies the shared error dialog that subclasses fill in through getErrorMessage. It inflates
 * the login dialog layout with a fixed error title and the subclass message. Its buttons open a
 * Helpshift conversation, cancel, or, when visible, open the subscription screen for the first OTT
 * code. Dependencies are injected in the initializer, so they are ready before any lifecycle
 * callback runs.
 */
package com.dorrazo.dorrazo.auth

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.settings.AbstractSettingsPresenter
import com.brirario.domain.core.AppPreferences
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.fragment_login_dialog.view.*

abstract class BaseErrorDialogFragment : DialogFragment() {

    @Inject
    lateinit var preferences: AppPreferences
    @Inject
    lateinit var authRouter: AuthRouter
    @Named("partner")
    @Inject
    lateinit var partner: String
    @Named("deviceId")
    @Inject
    lateinit var deviceId: String

    // Injecting in init instead of onAttach makes preferences, router, partner and deviceId
    // available from construction onward.
    init {
        DorrazoApp.appComponent.inject(this)
    }

    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be removed before the dialog's content is set. The layout
        // provides its own tv_title instead.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.tv_title.visibility = View.VISIBLE
        view.tv_title.text = getString(R.string.error)
        view.tv_msg.text = getErrorMessage()

        // The subscription button is hidden by default. Its listener only matters when something
        // makes it visible.
        view.btn_subscription.visibility = View.GONE
        view.btn_subscription.setOnClickListener {
            // The codes are read from the "OTT_EXTRA" arguments list that
            // AuthRouter.showOttErrorDialog puts in. For a list like [3, 7], the subscription
            // screen receives 3. An empty list leaves the dialog open.
            val ottErrorCodes = arguments.getIntegerArrayList("OTT_EXTRA")
            if (ottErrorCodes.isNotEmpty()) {
                authRouter.showSubscriptionScreen(this.activity, ottErrorCodes.first())
                dialog.dismiss()
            }
        }

        // The support conversation is configured from the stored preferences and the injected
        // device id and partner. The dialog then closes.
        view.btn_helpshift.setOnClickListener {
            com.helpshift.support.Support.showConversation(activity, AbstractSettingsPresenter.HelpConfigFactory.createHelpshiftConfig(
                    preferences,
                    deviceId,
                    partner))
            dialog.dismiss()
        }

        view.btn_cancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getErrorMessage(): String

}
