/*
 * Bundles a view Position and a data Model with a block id and a block URL; it has no emptiness
 * check.
 */
package com.brirario.domain.model

import com.brirario.data.entity.Model
import com.brirario.data.layout.Position

data class ComponentDataModel(val viewPosition: Position,
                              val data: Model,
                              val blockId: String,
                              val blockUrl: String)
