/*
 * Builds a module component from component data, pairing the colour scheme with mapped data and a
 * code looked up from viewPosition and blockId.
 */
package com.brirario.domain.mapping

import com.brirario.data.layout.ComponentCodes
import com.brirario.domain.model.ComponentDataModel
import com.brirario.domain.model.ModuleComponentModel

fun ComponentDataModel.toThemeConfig(colorScheme: String) =
        ModuleComponentModel(colorScheme, EntityMapper.toDomain(data), ComponentCodes
                .codeFor(viewPosition, blockId), blockUrl)
