/*
 * Contract that turns a URL into a string result, delivered through an Observable.
 */
package com.brirario.data.mapper.model

import rx.Observable

interface UrlResolver {

    fun resolveUrl(url: String): Observable<String>
}
