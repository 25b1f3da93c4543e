/*
 * Pairs an artist with its modules; every field has a default.
 */
package com.brirario.domain.model

import java.util.Collections

data class ArtistLeafScreenModel(
    val artist: ArtistModel = ArtistModel(),
    val modules: List<ModuleModel> = Collections.emptyList()
)
