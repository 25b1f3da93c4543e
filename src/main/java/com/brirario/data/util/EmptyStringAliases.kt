/*
 * EMPTY under a property name and a function name, both returning it unchanged.
 */
package com.brirario.data.util

/** EMPTY under the names the screens import it by. */
val empty = EMPTY

fun emptyString(): String = EMPTY
