/*
 * Wraps one text value; isEmpty returns false whatever the text holds.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY

data class SingleTextModel(
    val text: String = EMPTY

): EmptyCheck {
    override fun isEmpty(): Boolean = false
}
