/*
 * Gson model of a link with a description, a URL and a link value, each nullable.
 */
package com.brirario.data.layout

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.Model

class ContentLink : Model {
    @SerializedName("description")
    var description: String? = null
        private set
    @SerializedName("url")
    var url: String? = null
        private set
    @SerializedName("link")
    var link: String? = null
        private set
    /**
     * These let callers destructure, as in val (description, url, link) = contentLink.
     */
    operator fun component1() = description
    operator fun component2() = url
    operator fun component3() = link
}
