/*
 * Extends the base router with four states that are checked before any base routing.
 * `OfflineState` and `ValidationState` are the success states that the silent and normal licence
 * commands emit. Both set the auth type to `AUTO` and then run their matching success command.
 * `ResumedState` starts silent licence attainment, and `ReadyState` starts the silent sign-in
 * retry. Every other state falls through to the base handler.
 */
package com.brirario.domain.license

import com.brirario.domain.action.AttainLicenseCommand
import com.brirario.domain.action.AttainLicenseSilentCommand
import com.brirario.domain.action.AuthRetry
import com.brirario.domain.action.ClearMediaTokenAction
import com.brirario.domain.action.ClearTokenAction
import com.brirario.domain.action.DeviceSignInAction
import com.brirario.domain.action.LicenceValidationAction
import com.brirario.domain.action.SignInAction
import com.brirario.domain.action.SignOutAction
import com.brirario.domain.action.SilentSignInAction
import com.brirario.domain.action.TokenSignInAction
import com.brirario.domain.action.UpdateLicenseCommand
import com.brirario.domain.action.UserSignInAction
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.model.auth.AuthType
import rx.Observable

/**
 * Nine of the commands are passed straight to the base constructor; the four silent or success
 * commands and the auth store stay private to this subclass.
 */
class NaAuthActionHandler(
        private val naAttainLicenseSuccessCommand: SignInAction,
        attainLicenseCommand: AttainLicenseCommand,
        signingInCommand: UserSignInAction,
        attainMediaTokenCommand: TokenSignInAction,
        updateLicenseCommand: UpdateLicenseCommand,
        naLicenseExpiredCommand: ClearTokenAction,
        licenseExpiredCommand: LicenceValidationAction,
        mediaTokenExpiredCommand: ClearMediaTokenAction,
        logOutCommand: SignOutAction,
        migrationLicenseAndSessionCommand: DeviceSignInAction,
        private val attainLicenseSilentCommand: AttainLicenseSilentCommand,
        private val signingInSilentCommand: AuthRetry,
        private val naAttainLicenseSilentSuccessCommand: SilentSignInAction,
        private val authManager: AuthStore
) : BaseAuthActionHandler(
        attainLicenseCommand,
        signingInCommand,
        attainMediaTokenCommand,
        updateLicenseCommand,
        naLicenseExpiredCommand,
        licenseExpiredCommand,
        mediaTokenExpiredCommand,
        logOutCommand,
        migrationLicenseAndSessionCommand
) {

    override fun process(action: AuthAction): Observable<AuthAction> {
        return when (action) {
            is AuthAction.OfflineState -> {
                // The auth type is set when `process` is called, before the command's observable
                // is built or subscribed.
                authManager.setAuthType(AuthType.AUTO)
                naAttainLicenseSilentSuccessCommand.execute()
            }
            is AuthAction.ValidationState -> {
                authManager.setAuthType(AuthType.AUTO)
                naAttainLicenseSuccessCommand.execute()
            }
            is AuthAction.ResumedState -> {
                // The silent command inherits `pendingAction` typed as `CodedState`, so this
                // assignment compiles only because `ResumedState` is a `CodedState`.
                attainLicenseSilentCommand.pendingAction = action
                attainLicenseSilentCommand.execute()
            }
            is AuthAction.ReadyState -> signingInSilentCommand.execute()
            else -> super.process(action)
        }
    }
}
