package com.brirario.domain.core

import com.brirario.data.util.getEmpty

/**
 * Only identityType is required; the other fields default to getEmpty().
 */
data class UserLoginInfo(val identityType: IdentityType,
                         val identityId: String = getEmpty(),
                         val firstName: String = getEmpty(),
                         val lastName: String = getEmpty()) {
    enum class IdentityType(val value: String) {
        EMAIL("EMAIL"),
        FACEBOOK("FACEBOOK"),
        AUTO("AUTO"),
        UNKNOWN(getEmpty());

        companion object {
            /**
             * Lookup never fails: any string matching no listed value, including a mistyped one,
             * maps to UNKNOWN instead of throwing like valueOf.
             */
            fun fromValue(value: String) = IdentityType.values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
