/*
 * Serializable Gson wrapper for the modules array; it stays null when that key is absent.
 */
package com.brirario.data.layout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModuleList : Serializable {
    @SerializedName("modules")
    var modules: List<Module>? = null
        private set
}
