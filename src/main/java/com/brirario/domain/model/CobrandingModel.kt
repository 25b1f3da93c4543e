/*
 * Wraps one image URL; the model is empty when that URL is empty.
 */
package com.brirario.domain.model

data class CobrandingModel(val imageUrl: String) : EmptyCheck {
    override fun isEmpty(): Boolean = imageUrl.isNullOrEmpty()
}
