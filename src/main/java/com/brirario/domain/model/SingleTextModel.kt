package com.brirario.domain.model

import com.brirario.data.util.empty

data class SingleTextModel(
    val text: String = empty

): EmptyCheck {
    /**
     * Never empty, even when text is the default.
     */
    override fun isEmpty(): Boolean = false
}
