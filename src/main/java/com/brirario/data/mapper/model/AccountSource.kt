/*
 * Contract for user-account calls: loading a profile by id, uploading an avatar as multipart data,
 * and a password-based call. Each returns the resulting User as an Rx Observable.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import rx.Observable
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.MultipartBody

interface AccountSource {

    fun getAccount(userId: String): Observable<User>

    fun uploadAvatar(part: MultipartBody.Part?, map: HashMap<String, RequestBody>): Observable<User>

    fun login(password: PasswordChange): Observable<User>
}
