/*
 * Pairs a string id with the kind of module it refers to.
 */
package com.brirario.domain.interactor

class ModuleItem(private val id: String, val typeModule: ModuleType) {

    fun getId(): String {
        return id
    }

    enum class ModuleType {
        SNAPS, PLAYLIST
    }
}
