/*
 * Gson model of one layout module: its id, name, icon and colour scheme, an optional cobranded
 * header link, and header, body and footer blocks.
 */
package com.brirario.data.layout

import com.google.gson.annotations.SerializedName

open class Module {
    /**
     * Only index, colorScheme and body have public setters. Every other field can be set only from
     * inside this class or by Gson through reflection.
     */
    var index: Int = 0
    @SerializedName("id")
    var id: String = ""
        private set
    @SerializedName("display_name")
    var displayName: String = ""
        private set
    @SerializedName("icon_url")
    var iconUrl: String = ""
        private set
    @SerializedName("color_scheme")
    var colorScheme: String = ""
    @SerializedName("cobranded_header")
    var cobrandedHeader: ContentLink? = null
        private set
    @SerializedName("header")
    var header: Block? = null
        private set
    @SerializedName("body")
    var body: Block? = null
    @SerializedName("footer")
    var footer: Block? = null
        private set
}
