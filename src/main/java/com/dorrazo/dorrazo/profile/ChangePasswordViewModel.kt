/*
 * Holds observable fields that the data-bound layout reads and writes, and reacts to the layout's
 * callbacks. A text change clears that field's error and recomputes the Save flag, a toggle swaps
 * a field between masked and visible input, and Save validates locally before posting. The use
 * case and router are filled in by the init block, so they are usable only after construction. The
 * hosting activity calls onRecycle when it is destroyed, which releases the pending
 * change-password subscription.
 */
package com.dorrazo.dorrazo.profile

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.text.InputType
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.AuthRouter
import com.brirario.data.entity.error.ApiException
import com.brirario.domain.interactor.profile.PostChangePasswordUseCase
import com.brirario.domain.model.PasswordModel
import com.brirario.domain.model.UserModel
import rx.functions.Action1
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * The change password screen's state: current, new and repeated password, each with its error
 * and a show/hide toggle. Save is enabled once all three are filled in.
 */
class ChangePasswordViewModel(private val activity: FragmentActivity) {

    @Inject
    lateinit var postChangePasswordUseCase: PostChangePasswordUseCase

    @Inject
    lateinit var authRouter: AuthRouter

    /**
     * Error texts are resolved once, at construction, from the activity's resources.
     */
    private val emptyPasswordError = activity.getString(R.string.login_screen_error_empty_password)
    private val invalidPasswordError = activity.getString(R.string.signup_error_invalid_password)
    private val passwordsDifferError = activity.getString(R.string.password_screen_passwords_do_not_match)

    private val currentPassword = ObservableField<String>()
    private val newPassword = ObservableField<String>()
    private val confirmPassword = ObservableField<String>()
    private val currentPasswordError = ObservableField<String>()
    private val newPasswordError = ObservableField<String>()
    private val confirmPasswordError = ObservableField<String>()
    /**
     * Each hidden flag starts true and is paired with the input type below; toggle keeps each pair
     * in step.
     */
    private val currentPasswordHidden = ObservableBoolean(true)
    private val newPasswordHidden = ObservableBoolean(true)
    private val confirmPasswordHidden = ObservableBoolean(true)
    private val currentPasswordInputType = ObservableInt(hiddenInputType)
    private val newPasswordInputType = ObservableInt(hiddenInputType)
    private val confirmPasswordInputType = ObservableInt(hiddenInputType)
    private val saveEnabled = ObservableBoolean(false)

    companion object {
        // Both constants use the text class with a password variation, and only the variation
        // differs, so switching masks or unmasks the text while the class stays the same.
        private const val hiddenInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        private const val shownInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * Fills the lateinit fields; reading postChangePasswordUseCase or authRouter before this runs
     * would throw UninitializedPropertyAccessException.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun getCurrentPassword(): ObservableField<String> = currentPassword
    fun getNewPassword(): ObservableField<String> = newPassword
    fun getConfirmPassword(): ObservableField<String> = confirmPassword
    fun getCurrentPasswordError(): ObservableField<String> = currentPasswordError
    fun getNewPasswordError(): ObservableField<String> = newPasswordError
    fun getConfirmPasswordError(): ObservableField<String> = confirmPasswordError
    fun getCurrentPasswordHidden(): ObservableBoolean = currentPasswordHidden
    fun getNewPasswordHidden(): ObservableBoolean = newPasswordHidden
    fun getConfirmPasswordHidden(): ObservableBoolean = confirmPasswordHidden
    fun getCurrentPasswordInputType(): ObservableInt = currentPasswordInputType
    fun getNewPasswordInputType(): ObservableInt = newPasswordInputType
    fun getConfirmPasswordInputType(): ObservableInt = confirmPasswordInputType
    fun getSaveEnabled(): ObservableBoolean = saveEnabled

    // The text-changed callbacks run before the two-way binding stores the text, so the changed
    // field's value is taken from the callback.
    fun onCurrentPasswordChanged(s: CharSequence) {
        // Editing a field hides the message that onSaveClicked set on it.
        currentPasswordError.set(null)
        updateSaveEnabled(s, newPassword.get(), confirmPassword.get())
    }

    fun onNewPasswordChanged(s: CharSequence) {
        newPasswordError.set(null)
        updateSaveEnabled(currentPassword.get(), s, confirmPassword.get())
    }

    fun onConfirmPasswordChanged(s: CharSequence) {
        confirmPasswordError.set(null)
        updateSaveEnabled(currentPassword.get(), newPassword.get(), s)
    }

    private fun updateSaveEnabled(current: CharSequence?, new: CharSequence?, confirm: CharSequence?) {
        // Save is enabled only when all three values are non-null and non-empty. For example,
        // current "a", new "b" and confirm "" leave it false. Whether the passwords match is
        // checked only on save.
        saveEnabled.set(!current.isNullOrEmpty() && !new.isNullOrEmpty() && !confirm.isNullOrEmpty())
    }

    fun toggleCurrentPasswordVisibility(view: View) = toggle(currentPasswordHidden, currentPasswordInputType)

    fun toggleNewPasswordVisibility(view: View) = toggle(newPasswordHidden, newPasswordInputType)

    fun toggleConfirmPasswordVisibility(view: View) = toggle(confirmPasswordHidden, confirmPasswordInputType)

    /**
     * Flips the flag first and then derives the input type from the new value: true gives the
     * masked type, false the visible one.
     */
    private fun toggle(hidden: ObservableBoolean, inputType: ObservableInt) {
        hidden.set(!hidden.get())
        inputType.set(if (hidden.get()) hiddenInputType else shownInputType)
    }

    /**
     * Checks the fields in order and shows the first error; otherwise posts the change. The server
     * refusing it (a wrong current password) opens the password error dialog, a failed connection
     * the connection error dialog; success closes the screen.
     */
    fun onSaveClicked(view: View) {
        val current = currentPassword.get()
        val new = newPassword.get()
        if (current.isNullOrEmpty()) {
            currentPasswordError.set(emptyPasswordError)
        } else if (new.isNullOrEmpty()) {
            // An empty new password shows the invalid-password text, not the empty-password one.
            newPasswordError.set(invalidPasswordError)
        } else if (new != confirmPassword.get()) {
            // This is a string equality check, so a null confirm field never matches the non-empty
            // new password.
            confirmPasswordError.set(passwordsDifferError)
        } else {
            // Both values are non-null here because the branches above exclude null and empty. The
            // returned UserModel is ignored. Any error that is not an ApiException goes to
            // showSessionError.
            postChangePasswordUseCase.execute(PasswordModel(current!!, new!!), Subscribers.create(
                    Action1<UserModel> { activity.finish() },
                    Action1<Throwable> { error ->
                        if (error is ApiException) authRouter.showPasswordError(activity)
                        else authRouter.showSessionError(activity)
                    }))
        }
    }

    fun onRecycle() {
        // Called from the hosting activity's onDestroy to release the use case's subscription.
        postChangePasswordUseCase.unsubscribe()
    }
}
