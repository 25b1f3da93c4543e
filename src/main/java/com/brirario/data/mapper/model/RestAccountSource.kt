/*
 * Implements AccountSource by forwarding each call unchanged to RemoteDataSource, with no caching,
 * mapping or error handling here.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import com.brirario.data.module.RemoteDataSource
import rx.Observable
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.MultipartBody

open class RestAccountSource(private val restApi: RemoteDataSource) : AccountSource {

    override fun getAccount(userId: String): Observable<User> {
        return restApi.getUserProfile(userId)
    }

    /**
     * part may be null and is passed through as is; map carries the other multipart fields keyed
     * by name.
     */
    override fun uploadAvatar(part: MultipartBody.Part?, map: HashMap<String, RequestBody>): Observable<User> {
        return restApi.postUserProfile(part, map)
    }

    /**
     * Sends the PasswordChange body through postChangePassword and emits the User that call
     * returns.
     */
    override fun login(password: PasswordChange): Observable<User> {
        return restApi.postChangePassword(password)
    }
}
