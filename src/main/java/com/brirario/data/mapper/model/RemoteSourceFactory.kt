/*
 * Builds the REST-backed data sources, all sharing the one RemoteDataSource given to the
 * constructor. Each getter except getAccountSource calls its matching create method, so overriding
 * that create method changes what the getter returns. getAccountSource builds RestAccountSource
 * directly. The default getters cache nothing and return a new object on every call.
 */
package com.brirario.data.mapper.model

import com.brirario.data.module.RemoteDataSource

open class RemoteSourceFactory(private val restApi: RemoteDataSource) {

    open fun getUserSource(): UserSource = createUserSource()

    /**
     * Declared with the concrete RestUserSource type, so an override must return that class or a
     * subclass of it.
     */
    open fun createUserSource(): RestUserSource = RestUserSource(restApi)

    open fun getComponentSource(): ComponentSource = createComponentSource()

    open fun createComponentSource(): RestComponentSource = RestComponentSource(restApi)

    open fun getIdLookupSource(): IdLookupSource = createIdLookupSource()

    open fun createIdLookupSource(): IdLookupSource = RestIdLookupSource(restApi)

    open fun getSearchSource(): SearchSource = createSearchSource()

    open fun createSearchSource(): SearchSource = RestSearchSource(restApi)

    open fun getUrlResolver(): UrlResolver = createUrlResolver()

    open fun createUrlResolver(): UrlResolver = RestUrlResolver(restApi)

    open fun getAccountSource(): AccountSource = RestAccountSource(restApi)

    open fun getTopListSource(): TopListSource = createTopListSource()

    open fun createTopListSource(): RestTopListSource = RestTopListSource(restApi)

    open fun getTrackSource(): TrackSource = createTrackSource()

    open fun createTrackSource(): RestTrackSource = RestTrackSource(restApi)
}
