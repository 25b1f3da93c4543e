/*
 * Contract for loading a parameterless list of layout Modules as an Observable.
 */
package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import rx.Observable

interface TopListSource {

    fun getTopList(): Observable<List<Module>>
}
