/*
 * Lets each model define its own rule for whether it counts as empty.
 */
package com.brirario.domain.model

interface EmptyCheck {
    fun isEmpty(): Boolean
}
