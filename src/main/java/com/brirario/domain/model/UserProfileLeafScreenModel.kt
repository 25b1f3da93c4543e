/*
 * Pairs a user with its modules; the default user is UserModel(EMPTY, EMPTY).
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY
import java.util.Collections

data class UserProfileLeafScreenModel(
    val user: UserModel = UserModel(EMPTY, EMPTY),
    val modules: List<ModuleModel> = Collections.emptyList()
)
