/*
 * Formats a radio URL by concatenation, so apiUrl needs a trailing slash.
 */
package com.brirario.domain.core

class RadioUrlBuilder(private val apiUrl: String) {
    fun buildRadioUrl(trackId: String): String {
        return String.format("%sradio/track/%s/", apiUrl, trackId)
    }
}
