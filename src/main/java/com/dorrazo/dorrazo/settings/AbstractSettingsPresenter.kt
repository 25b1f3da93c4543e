/*
 * Builds the settings list, whose rows depend on the current auth state. Each SettingsItem carries
 * a string resource, a view type from SettingsAdapter and an optional click action that runs
 * later. getSettingsItems reads the controller's state once and hands a shared base list to one of
 * four builders. The signed-in builder places the base rows in the middle of its own rows, and it
 * is the only place the subclass hook getExtraItems is called. The click actions route through the
 * injected navigators and the auth controller.
 */
package com.dorrazo.dorrazo.settings

import android.support.v4.app.FragmentActivity
import com.facebook.login.LoginManager
import com.helpshift.Core
import com.helpshift.support.ApiConfig
import com.helpshift.support.Metadata
import com.helpshift.support.Support
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.WebViewActivity
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.settings.items.SettingsAdapter
import com.dorrazo.dorrazo.settings.items.SettingsItem
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2 as AuthState
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.storage.StorageFacade
import javax.inject.Inject
import javax.inject.Named

abstract class AbstractSettingsPresenter(
    protected val context: FragmentActivity
) {
    @Inject lateinit var router: Navigator
    @Inject lateinit var authRouter: AuthRouter
    @Inject lateinit var stateMachineManager: AuthController
    @Inject lateinit var preferences: AppPreferences
    @Inject lateinit var analyticsReporter: EventTracker
    @Inject lateinit var fileManager: StorageFacade
    @Inject @field:Named("deviceId") lateinit var deviceId: String
    @Inject @field:Named("partner") lateinit var partner: String

    init {
        // Injection runs here in the base initializer, before any subclass initializer, so every
        // lateinit field is set before a subclass or a click action can touch it.
        DorrazoApp.appComponent.inject(this)
    }

    /**
     * Example: in PasswordState the result is the base rows followed by the passcode button and
     * the sign-out button. Any state not named here, including ones added later, falls to the
     * signed-in list.
     */
    open fun getSettingsItems(): List<SettingsItem> {
        var items: List<SettingsItem> = buildBaseItems()
        val state = stateMachineManager.getState()

        when (state) {
            AuthState.SplashState,
            AuthState.LoginState,
            AuthState.WelcomeState -> {
                items = appendSignInItems(items)
            }
            AuthState.RegisterState -> {
                items = appendSignInOnlyItems(items)
            }
            AuthState.PasswordState -> {
                items = appendPasscodeSignOutItems(items)
            }
            else -> {
                items = buildSignedInItems(items)
            }
        }

        return items
    }

    /**
     * Subclass hook. Its rows appear only in the signed-in list, after the private-account switch
     * and before the base rows.
     */
    open fun getExtraItems(): List<SettingsItem> = emptyList()

    // ================================================================================
    // Private Builder Methods
    // ================================================================================

    private fun buildBaseItems(): List<SettingsItem> {
        // Each plus builds a new list. The order is: settings header, downloads, app header, FAQ
        // link, contact link, the three legal web links and the version row.
        return emptyList<SettingsItem>() +
            SettingsItem(R.string.settings_header_settings, SettingsAdapter.VIEW_TYPES.headerViewType) +
            SettingsItem(
                R.string.settings_item_downloads,
                SettingsAdapter.VIEW_TYPES.itemViewType,
                action = { router.openDownloads(context) },
                iconResId = R.drawable.ic_download_blue
            ) +
            SettingsItem(R.string.settings_header_dorrazo, SettingsAdapter.VIEW_TYPES.headerViewType) +
            SettingsItem(
                R.string.hs__help_header,
                SettingsAdapter.VIEW_TYPES.linkViewType,
                action = { Support.showFAQs(context) }
            ) +
            SettingsItem(
                R.string.settings_item_contact_us,
                SettingsAdapter.VIEW_TYPES.linkViewType,
                action = { Support.showConversation(context, HelpConfigFactory.createHelpshiftConfig(preferences, deviceId, partner)) }
            ) +
            SettingsItem(
                R.string.settings_item_policy,
                SettingsAdapter.VIEW_TYPES.linkViewType,
                action = createWebLinkAction("http://www.legal-docs.example/resources/legal/privacy/", R.string.settings_item_policy)
            ) +
            SettingsItem(
                R.string.settings_item_terms,
                SettingsAdapter.VIEW_TYPES.linkViewType,
                action = createWebLinkAction("http://www.legal-docs.example/resources/legal/termsandconditions/", R.string.settings_item_terms)
            ) +
            SettingsItem(
                R.string.settings_item_user_license,
                SettingsAdapter.VIEW_TYPES.linkViewType,
                action = createWebLinkAction("http://www.legal-docs.example/resources/legal/uela/", R.string.settings_item_user_license)
            ) +
            SettingsItem(R.string.settings_item_version, SettingsAdapter.VIEW_TYPES.versionViewType)
    }

    /**
     * Two buttons: one restarts the auth flow through resetAuthState, and the other goes straight
     * to the passcode screen.
     */
    private fun appendSignInItems(baseItems: List<SettingsItem>): List<SettingsItem> {
        return baseItems +
            SettingsItem(R.string.settings_btn_sign_in, SettingsAdapter.VIEW_TYPES.buttonViewType, action = {
                resetAuthState()
            }) +
            SettingsItem(R.string.settings_btn_sign_in_pass_code, SettingsAdapter.VIEW_TYPES.buttonViewType, action = {
                signInViaAuthRouter()
            })
    }

    /**
     * Register state offers only the plain sign-in button.
     */
    private fun appendSignInOnlyItems(baseItems: List<SettingsItem>): List<SettingsItem> {
        return baseItems +
            SettingsItem(R.string.settings_btn_sign_in, SettingsAdapter.VIEW_TYPES.buttonViewType, action = {
                resetAuthState()
            })
    }

    private fun appendPasscodeSignOutItems(baseItems: List<SettingsItem>): List<SettingsItem> {
        return baseItems +
            SettingsItem(R.string.settings_btn_sign_in_pass_code, SettingsAdapter.VIEW_TYPES.buttonViewType, action = {
                signInViaAuthRouter()
            }) +
            SettingsItem(R.string.settings_btn_sign_out, SettingsAdapter.VIEW_TYPES.buttonViewType, action = {
                signOut()
            })
    }

    private fun buildSignedInItems(baseItems: List<SettingsItem>): List<SettingsItem> {
        // The signed-in order is: account header, edit profile, the optional change password row,
        // the private switch, extra rows, base rows, the optional storage row and finally sign
        // out.
        var items = listOf<SettingsItem>() +
            SettingsItem(R.string.settings_header_account, SettingsAdapter.VIEW_TYPES.headerViewType) +
            SettingsItem(
                R.string.settings_item_edit_profile,
                SettingsAdapter.VIEW_TYPES.itemViewType,
                action = { openAccount() },
                iconResId = R.drawable.ic_user
            )

        // The password row is hidden when the is_auth_auto resource flag is true or when the user
        // signed in through Facebook.
        if (!context.resources.getBoolean(R.bool.is_auth_auto) && !preferences.isFacebookAuth()) {
            items = items +
                SettingsItem(
                    R.string.settings_item_change_password,
                    SettingsAdapter.VIEW_TYPES.itemViewType,
                    action = { openHelp() },
                    iconResId = R.drawable.ic_password
                )
        }

        items = items +
            SettingsItem(
                R.string.settings_item_private_account,
                SettingsAdapter.VIEW_TYPES.extendedSwitchViewType,
                action = {},
                iconResId = R.drawable.ic_private
            ) +
            getExtraItems() +
            baseItems

        // The storage row is shown when external storage exists or when data already sits on it.
        if (fileManager.hasExternalStorage() || fileManager.isOnExternalStorage()) {
            items = items +
                SettingsItem(R.string.settings_item_switch_storage, SettingsAdapter.VIEW_TYPES.linkViewType, action = {
                    switchStorage()
                })
        }

        items = items +
            SettingsItem(R.string.settings_btn_sign_out, SettingsAdapter.VIEW_TYPES.buttonViewType, action = {
                signOut()
            })

        return items
    }

    // ================================================================================
    // Helper Methods
    // ================================================================================

    private fun createWebLinkAction(url: String, titleResId: Int): () -> Unit = {
        context.startActivity(WebViewActivity.newIntent(context, url, titleResId))
    }

    private fun resetAuthState() {
        // The controller's subscription is dropped before routing, so state effects don't fire on
        // their own while the screen changes.
        stateMachineManager.unsubscribe()
        // Behind a stored licence with no session (Register), signing in takes the login screen,
        // whose e-mail and Facebook sign-in run from that state; its Dismissed effect would open the
        // auto-login dialog instead. Other states keep their effects (in Splash that dialog, which
        // asks for a licence).
        if (stateMachineManager.getState() == AuthState.RegisterState) {
            authRouter.showLoginScreen(context)
        } else {
            stateMachineManager.handleStateEffects()
        }
    }

    /**
     * With a null or empty stored licence the controller is sent suspend, otherwise cancel. The
     * Facebook session is logged out and the event is tracked in both cases.
     */
    private fun signOut() {
        if (preferences.getLicense().isNullOrEmpty()) {
            stateMachineManager.sendSuspend()
        } else {
            stateMachineManager.sendCancel()
        }
        LoginManager.getInstance().logOut()
        analyticsReporter.reportNavigationEvent("Sign Out")
    }

    private fun signInViaAuthRouter() {
        // This uses the same unsubscribe-then-route order as resetAuthState, but it always opens
        // the passcode screen, whatever the state.
        stateMachineManager.unsubscribe()
        authRouter.showPassCodeScreen(context)
    }

    private fun openAccount() {
        router.openEditProfile(context)
    }

    private fun openHelp() {
        router.openEditPassword(context)
    }

    private fun switchStorage() {
        // While a migration runs, the click is ignored without any message.
        if (!fileManager.isMigrating()) {
            router.showChooseStorageDialog(context)
        }
    }

    companion object HelpConfigFactory {
        /**
         * Logs into Helpshift with the user id and first name, but only when the id is non-empty;
         * otherwise the session stays anonymous. The device id, partner and licence are attached
         * as custom issue metadata. The licence value is passed on as read, so it can be null or
         * empty.
         */
        fun createHelpshiftConfig(
            preferences: AppPreferences,
            deviceId: String,
            partner: String
        ): ApiConfig {
            val userId = preferences.getUserId()
            val userLoginInfo = preferences.getUserLoginInfo()

            if (userId.isNotEmpty()) {
                Core.login(userId, userLoginInfo.firstName, null)
            }

            val customIssueFields = mapOf(
                "device_id" to deviceId,
                "partner_id" to partner,
                "license_id" to preferences.getLicense()
            )
            return ApiConfig.Builder()
                .setCustomMetadata(Metadata(customIssueFields))
                .build()
        }
    }
}
