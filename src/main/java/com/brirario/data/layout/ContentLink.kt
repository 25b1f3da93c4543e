package com.brirario.data.layout

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.BaseModel

/**
 * Gson fills these fields by reflection; private setters keep them read-only to other code.
 */
class ContentLink : BaseModel {
    @SerializedName("description")
    var description: String? = null
        private set
    @SerializedName("url")
    var url: String? = null
        private set
    @SerializedName("link")
    var link: String? = null
        private set
}
