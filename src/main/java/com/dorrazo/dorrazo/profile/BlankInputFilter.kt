/*
 * Rejects whitespace inserted at the very start of a field by returning an empty replacement, and
 * returns null to accept every other edit unchanged.
 */
package com.dorrazo.dorrazo.profile

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a field from starting with blanks: whitespace typed or pasted at the start of the text is
 * dropped, anything else passes unchanged.
 */
class BlankInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The end > start check lets deletions through, since an empty source would otherwise
        // count as blank.
        if (dstart == 0 && end > start && source.subSequence(start, end).isBlank()) {
            return ""
        }
        return null
    }
}
