/*
 * Bundles a current and a new password under the current_password and new_password JSON keys. It
 * does not implement Model, and equality and hash come from both strings.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

class PasswordChange(
    @SerializedName(CURRENT_PASSWORD) val currentPassword: String = EMPTY,
    @SerializedName(NEW_PASSWORD) val newPassword: String = EMPTY
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordChange) return false
        return currentPassword == other.currentPassword
                && newPassword == other.newPassword
    }

    override fun hashCode(): Int {
        var result = currentPassword.hashCode()
        result = 31 * result + newPassword.hashCode()
        return result
    }

    /**
     * The label reads Password, not PasswordChange, and both values appear in the output as given.
     */
    override fun toString(): String {
        return "Password(currentPassword=$currentPassword, newPassword=$newPassword)"
    }

    companion object {
        private const val CURRENT_PASSWORD = "current_password"
        private const val NEW_PASSWORD = "new_password"
    }
}
