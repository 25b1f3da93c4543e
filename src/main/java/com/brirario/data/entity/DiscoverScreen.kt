/*
 * Holds the parsed layout of a discover screen: an optional header module plus an ordered list of
 * modules. Only reflection can set either one, because their setters are private.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.layout.Module

class DiscoverScreen() : Model {

    @SerializedName(HEADER)
    var header: Module? = null
        private set

    @SerializedName(MODULES)
    var modules: List<Module>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverScreen) return false

        // Equality defers to Module.equals and to list equality, which compares modules pairwise
        // in order.
        return header == other.header
                && modules == other.modules
    }

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (modules?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiscoverScreen(header=$header, modules=$modules)"
    }

    companion object {
        private const val HEADER = "header"
        private const val MODULES = "modules"
    }
}
