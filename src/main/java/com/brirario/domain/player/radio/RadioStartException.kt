/*
 * Declares a second unchecked exception type, likewise carrying no message or cause.
 */
package com.brirario.domain.player.radio

class RadioStartException : RuntimeException()
