package com.brirario.data.mapper.model

import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import com.brirario.data.module.RemoteDataSource
import rx.e_2
import java.util.HashMap
import okhttp3.aa
import okhttp3.v

open class RestAccountSource(private val restApi: RemoteDataSource) : AccountSource {

    override fun getAccount(userId: String): e_2<User> {
        return restApi.getUserProfile(userId)
    }

    /**
     * Avatar upload posts the optional part and the map of request bodies to the profile endpoint.
     */
    override fun uploadAvatar(part: v.b_2?, map: HashMap<String, aa>): e_2<User> {
        return restApi.postUserProfile(part, map)
    }

    /**
     * Despite the name, this posts a password change.
     */
    override fun login(password: PasswordChange): e_2<User> {
        return restApi.postChangePassword(password)
    }
}
