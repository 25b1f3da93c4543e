/*
 * Gson-read user screen with mutable user and modules. A missing "user" key leaves the user field
 * null.
 */
package com.brirario.data.model2

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.User
import com.brirario.data.layout.Module
import java.util.Collections

class UserLeafScreen(
        @SerializedName("user")
        var user: User? = null,
        @SerializedName("modules")
        var modules: List<Module> = Collections.emptyList()
)
