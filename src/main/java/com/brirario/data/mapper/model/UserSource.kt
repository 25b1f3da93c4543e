package com.brirario.data.mapper.model

import com.brirario.data.entity.DiscoverScreen
import rx.e_2

/**
 * Source of the user's discover screen.
 */
interface UserSource {

    fun getUser(): e_2<DiscoverScreen>
}
