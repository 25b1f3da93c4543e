/*
 * Declares an unchecked exception type with no message or cause of its own.
 */
package com.brirario.domain.player.radio

class RadioSignInException : RuntimeException()
