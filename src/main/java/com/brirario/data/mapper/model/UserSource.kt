/*
 * Contract with one parameterless call that yields the DiscoverScreen as an Observable.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.DiscoverScreen
import rx.Observable

interface UserSource {

    fun getUser(): Observable<DiscoverScreen>
}
