/*
 * String helpers: an empty-string constant, trim-then-lowercase, and a prefix removal that never
 * returns an empty string.
 */
package com.brirario.data.util

val EMPTY = ""

fun String.trimLowercase() = trim().toLowerCase()

/**
 * For example, "ab".removePrefix("ab") returns "ab", because stripping the prefix would leave
 * nothing.
 */
fun String.removePrefix(prefix: String): String {
    if (this.startsWith(prefix)) {
        val substr = this.substring(prefix.length);

        if (substr.isNotEmpty()) {
            return substr;
        }
    }

    return this;
}
