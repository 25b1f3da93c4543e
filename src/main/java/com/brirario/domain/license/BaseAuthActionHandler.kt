/*
 * Routes each auth state to the single command that reacts to it and returns that command's
 * observable unchanged. Commands exposing `pendingAction` receive the incoming state just before
 * `execute`. States that match no branch give `Observable.empty()`, which completes without
 * emitting. The class is open so a subclass can handle extra states first and delegate the rest
 * through `super.process`.
 */
package com.brirario.domain.license

import com.brirario.domain.action.AttainLicenseCommand
import com.brirario.domain.action.ClearMediaTokenAction
import com.brirario.domain.action.ClearTokenAction
import com.brirario.domain.action.DeviceSignInAction
import com.brirario.domain.action.LicenceValidationAction
import com.brirario.domain.action.SignOutAction
import com.brirario.domain.action.TokenSignInAction
import com.brirario.domain.action.UpdateLicenseCommand
import com.brirario.domain.action.UserSignInAction
import com.brirario.domain.auth.AuthState as AuthAction
import rx.Observable

open class BaseAuthActionHandler(
        private val attainLicenseCommand: AttainLicenseCommand,
        private val signingInCommand: UserSignInAction,
        private val attainMediaTokenCommand: TokenSignInAction,
        private val updateLicenseCommand: UpdateLicenseCommand,
        private val
        naLicenseExpiredCommand: ClearTokenAction,
        private val licenseExpiredCommand: LicenceValidationAction,
        private val mediaTokenExpiredCommand: ClearMediaTokenAction,
        private val logOutCommand: SignOutAction,
        private val migrationLicenseAndSessionCommand: DeviceSignInAction
) : AuthActionHandler {

    /**
     * Branches are tested top to bottom, and only the first match runs a command.
     */
    override fun process(action: AuthAction): Observable<AuthAction> {
        return when {
            action is AuthAction.CodedState -> {
                // Stores the state on the shared command so it holds the most recent `CodedState`
                // routed here.
                attainLicenseCommand.pendingAction = action
                attainLicenseCommand.execute()
            }
            // Two distinct states lead to the same sign-in command.
            action is AuthAction.ServerErrorState || action is AuthAction.ConflictState -> {
                signingInCommand.execute()
            }
            action is AuthAction.AwaitingState -> {
                attainMediaTokenCommand.execute()
            }
            action is AuthAction.PausedState -> {
                // `pendingAction` is typed `PausedState` on this command, matching the branch's
                // smart cast.
                updateLicenseCommand.pendingAction = action
                updateLicenseCommand.execute()
            }
            action is AuthAction.RejectedState -> {
                naLicenseExpiredCommand.execute()
            }
            action is AuthAction.ResetState -> {
                licenseExpiredCommand.execute()
            }
            action is AuthAction.PendingState -> {
                mediaTokenExpiredCommand.execute()
            }
            // Both `SyncingState` and `InitialState` end in sign-out.
            action is AuthAction.SyncingState || action is AuthAction.InitialState -> {
                logOutCommand.execute()
            }
            action is AuthAction.LoggedInState -> {
                // Only these three commands receive the triggering state; the rest run with no
                // input.
                migrationLicenseAndSessionCommand.pendingAction = action
                migrationLicenseAndSessionCommand.execute()
            }
            else -> Observable.empty()
        }
    }
}
