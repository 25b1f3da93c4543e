/*
 * Turns a search link into a SearchQuery navigation carrying its query parameter; a link whose
 * parameter is missing or empty resolves to Terminal.
 */
package com.dorrazo.dorrazo.search

import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.utils.AppLinks

class SearchRouter : BaseRouter() {

    inner class SearchQuery(val query: String): Navigation()

    override fun resolve(activity: FragmentActivity, uri: Uri): Navigation {
        val query = uri.getQueryParameter(AppLinks.searchQueryParam)
        return if (query.isNullOrEmpty()) Terminal() else SearchQuery(query)
    }

}
