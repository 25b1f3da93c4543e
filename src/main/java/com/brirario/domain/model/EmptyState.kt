/*
 * Three resource ids for a placeholder, held as Long.
 */
package com.brirario.domain.model

/**
 * The content of a placeholder module: an image and two text resource ids.
 */
data class EmptyState(
        val first: Long,
        val second: Long,
        val third: Long
) : EmptyCheck {

    /**
     * Widens Int ids, so EmptyState(1, 2, 3) equals EmptyState(1L, 2L, 3L).
     */
    constructor(first: Int, second: Int, third: Int) : this(first.toLong(), second.toLong(), third.toLong())

    /**
     * The placeholder is content of its own, so it is never empty.
     */
    override fun isEmpty(): Boolean = false
}
