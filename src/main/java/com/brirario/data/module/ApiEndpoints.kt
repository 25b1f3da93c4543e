package com.brirario.data.module

import okhttp3.w

/**
 * Supplies two base URLs, a primary and a secondary.
 */
interface ApiEndpoints {
    fun getSecondary(): w

    fun getPrimary(): w
}
