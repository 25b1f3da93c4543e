package com.brirario.domain.downloadqueue.model

/**
 * Equality is identity, so two instances with the same key bytes are unequal.
 */
data class Crypt(val key: ByteArray, val nonce: ByteArray) {
    // identity-based equality instead of the generated one
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
