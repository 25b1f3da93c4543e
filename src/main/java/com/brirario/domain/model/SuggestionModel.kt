/*
 * Holds one suggestion text and a mutable isRecent flag, false by default.
 */
package com.brirario.domain.model

data class SuggestionModel(val suggestion: String, var isRecent: Boolean = false)
