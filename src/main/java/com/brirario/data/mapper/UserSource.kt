package com.brirario.data.mapper

import android.graphics.Bitmap
import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import rx.e_2

/**
 * Reads and updates user profiles.
 */
interface UserSource {

    fun getUser(userId: String): e_2<User>

    fun updateProfile(
            imageBitmap: Bitmap?,
            imageName: String?,
            name: String?,
            bio: String?,
            isPrivate: Boolean,
            revision: Int): e_2<User>

    fun changePassword(password: PasswordChange): e_2<User>

}
