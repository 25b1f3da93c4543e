/*
 * Holds a description, a url and an optional link for a header.
 */
package com.brirario.domain.model

data class CobrandedHeaderModel(
        val description: String,
        val url: String,
        val link: String?
) : EmptyCheck {
    /**
     * Empty only when both description and url are empty; link is ignored.
     */
    override fun isEmpty(): Boolean = description.isEmpty() && url.isEmpty()
}
