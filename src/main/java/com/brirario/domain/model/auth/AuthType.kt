/*
 * Lists the sign-in kinds, each carrying its lowercase string in value.
 */
package com.brirario.domain.model.auth

enum class AuthType(val value: String) {
    AUTO("auto"), EMAIL("email"), FACEBOOK("facebook")
}
