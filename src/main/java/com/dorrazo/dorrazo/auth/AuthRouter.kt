package com.dorrazo.dorrazo.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.auth.login.AutoLoginDialog
import com.dorrazo.dorrazo.auth.login.LoginActivity
import com.dorrazo.dorrazo.auth.login.RegisterActivity
import com.dorrazo.dorrazo.auth.passcode.PassCodeActivity
import com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivity
import com.dorrazo.dorrazo.auth.subscription.SubscriptionActivity
import com.dorrazo.dorrazo.auth.topup.TopUpActivity
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.BaseRouter.Navigation
import com.dorrazo.dorrazo.base.BaseRouter.Terminal
import com.brirario.domain.core.EventTracker
import javax.inject.Inject

class AuthRouter @Inject constructor(private val analyticsReporter: EventTracker) : BaseRouter(){

    /**
     * Show register screen
     */
    fun showRegisterScreen(activity: Activity) {
        activity.startActivity(Intent(activity, RegisterActivity::class.java))
        // Only this navigation is reported to analytics.
        analyticsReporter.reportNavigationEvent("Register Screen")
    }

    /**
     * Show login screen (name and password, or Facebook)
     */
    fun showLoginScreen(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Show licence info screen
     */
    fun showLicenseInfoScreen(activity: Activity) {
        activity.startActivity(Intent(activity, LicenseInfoActivity::class.java))
    }

    /**
     * Show passcode screen
     */
    fun showPassCodeScreen(activity: Activity) {
        activity.apply {
            startActivity(Intent(activity, PassCodeActivity::class.java))
        }
    }

    /**
     * Show topup screen
     * @param token Token passed to the topup screen
     */
    fun showTopUpScreen(activity: Activity, token: String) {
        activity.apply {
            // Started for a result so BaseActivity can tell the top-up flow's outcome apart by
            // topUpRequestCode.
            startActivityForResult(Intent(activity, TopUpActivity::class.java)
                    .apply {
                        putExtra(TopUpActivity.tokenExtraKey, token)
                    },
                    BaseActivity.topUpRequestCode)
        }
    }

    /**
     * Show subscription screen
     * @param errorCode Error code passed to the subscription screen
     */
    fun showSubscriptionScreen(activity: Activity, errorCode: Int) {
        activity.apply {
            startActivityForResult(Intent(activity, SubscriptionActivity::class.java)
                    .apply {
                        // The SubscriptionActivity reads this code under the literal
                        // "ERROR_CODE_EXTRA" key.
                        putExtra("ERROR_CODE_EXTRA", errorCode)
                    },
                    BaseActivity.noOpRequestCode)
        }
    }

    /**
     * Show Error Dialog for Credentials Denied Error
     * @param activity App activity
     */
    fun showCredentialsError(activity: FragmentActivity) {
        CredentialsErrorDialogFragment().show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for OTT Errors
     * @param activity App activity
     */
    fun showOttErrorDialog(activity: FragmentActivity, authorizationTypes: ArrayList<Int>) {
        val fragment = OttErrorFragment().apply {
            arguments = Bundle().apply {
                // Must match the "OTT_EXTRA" key read in BaseErrorDialogFragment when the
                // subscription button is pressed.
                putIntegerArrayList("OTT_EXTRA", authorizationTypes)
            }
        }
        fragment.show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for Session Error
     * @param activity App activity
     */
    fun showSessionError(activity: FragmentActivity) {
        LoginConnectionErrorFragment().show(activity.supportFragmentManager, null)
    }

    /**
     * Show General Error Dialog
     * @param activity App activity
     */
    fun showMainScreen(activity: FragmentActivity) {
        (activity.supportFragmentManager.beginTransaction())
                .add(GeneralErrorDialogFragment(), null)
                .commitAllowingStateLoss()
    }

    /**
     * Show Error Dialog for Auth Reset
     * @param activity App activity
     */
    fun showAuthErrorDialog(activity: FragmentActivity) {
        // Auth Reset effects show the denied-region dialog.
        DeniedRegionErrorFragment().show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for Denied IMEI
     * @param activity App activity
     */
    fun showImeiDeniedDialog(activity: FragmentActivity) {
        val imeiMsg = activity.getString(R.string.server_error_dorrazo_denied_imei)
        // The message is passed in, but DeniedImeiDialogFragment loads the same string resource
        // itself.
        DeniedImeiDialogFragment.newInstance(imeiMsg).show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for Topup Retry
     * @param activity App activity
     */
    fun showRetryDialog(activity: FragmentActivity) {
        TopUpTokenErrorFragment().show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for Topup Error
     * @param activity App activity
     */
    fun showTopUpError(activity: FragmentActivity) {
        TopUpErrorDialogFragment().show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for Insufficient Funds Error
     * @param activity App activity
     */
    fun showInsufficientFundsDialog(activity: FragmentActivity) {
        InsufficientFundsDialogFragment().show(activity.supportFragmentManager, null)
    }

    /**
     * Show Error Dialog for Denied Password Error
     * @param activity App activity
     */
    fun showPasswordError(activity: FragmentActivity) {
        PasswordErrorDialogFragment().show(activity.supportFragmentManager, null)
    }

    fun showLoginDialog(activity: FragmentActivity) {
        AutoLoginDialog().show(activity.supportFragmentManager, null)
    }

    /**
     * Auth URIs are never routed further, so every URI ends as Terminal.
     */
    override fun resolve(activity: FragmentActivity, uri: Uri): Navigation {
        return Terminal()
    }

}
