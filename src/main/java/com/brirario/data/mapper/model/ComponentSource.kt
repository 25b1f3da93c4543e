package com.brirario.data.mapper.model

import com.brirario.data.entity.Model
import com.brirario.data.layout.Block
import rx.e_2

/**
 * Loads the model for one layout block.
 */
interface ComponentSource {

    fun getComponent(rawComponent: Block): e_2<Model>
}
