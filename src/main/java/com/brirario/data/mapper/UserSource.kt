/*
 * Account operations that each emit the resulting User: fetching by id, updating the profile with
 * an optional image bitmap, and changing the password.
 */
package com.brirario.data.mapper

import android.graphics.Bitmap
import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import rx.Observable

interface UserSource {

    fun getUser(userId: String): Observable<User>

    fun updateProfile(
            imageBitmap: Bitmap?,
            imageName: String?,
            name: String?,
            bio: String?,
            isPrivate: Boolean,
            revision: Int): Observable<User>

    fun changePassword(password: PasswordChange): Observable<User>

}
