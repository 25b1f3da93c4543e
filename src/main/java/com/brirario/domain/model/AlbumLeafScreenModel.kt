/*
 * Pairs an album with its list of modules, both defaulting to empty values.
 */
package com.brirario.domain.model

import java.util.Collections

data class AlbumLeafScreenModel(
    val album: AlbumModel = AlbumModel(),
    val modules: List<ModuleModel> = Collections.emptyList()
)
