package com.brirario.data.mapper.model

import rx.e_2

/**
 * Turns a url into the string it resolves to.
 */
interface UrlResolver {

    fun resolveUrl(url: String): e_2<String>
}
