/*
 * Carries the current and new password together for a password change.
 */
package com.brirario.domain.model

data class PasswordModel
(
    val currentPassword: String,
    val newPassword: String
)
