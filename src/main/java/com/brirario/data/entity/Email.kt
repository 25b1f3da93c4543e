/*
 * Wraps one email address for the email JSON key. It does not implement Model, and equality and
 * hash come from the address string alone.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

class Email(
    @SerializedName(EMAIL) val email: String = EMPTY
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Email) return false
        return email == other.email
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "Email(email=$email)"
    }

    companion object {
        private const val EMAIL = "email"
    }
}
