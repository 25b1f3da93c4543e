package com.brirario.data.mapper.model

import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import rx.e_2
import java.util.HashMap
import okhttp3.aa
import okhttp3.v

/**
 * Account operations: profile fetch, avatar upload and password change.
 */
interface AccountSource {

    fun getAccount(userId: String): e_2<User>

    /**
     * The part may be null, and it is passed on as it is.
     */
    fun uploadAvatar(part: v.b_2?, map: HashMap<String, aa>): e_2<User>

    fun login(password: PasswordChange): e_2<User>
}
