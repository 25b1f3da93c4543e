/*
 * Holds a user's login identity: a login kind, read from its string form, plus an optional id and
 * names.
 */
package com.brirario.domain.core

import com.brirario.data.util.EMPTY

/**
 * Only identityType is required; the other fields default to EMPTY.
 */
data class UserLoginInfo(val identityType: IdentityType,
                         val identityId: String = EMPTY,
                         val firstName: String = EMPTY,
                         val lastName: String = EMPTY) {
    enum class IdentityType(val value: String) {
        EMAIL("EMAIL"),
        FACEBOOK("FACEBOOK"),
        AUTO("AUTO"),
        UNKNOWN(EMPTY);

        companion object {
            /**
             * Matching is exact and case-sensitive, so "email" matches no constant and returns
             * UNKNOWN, as does any other unmatched string.
             */
            fun fromValue(value: String) = IdentityType.values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
