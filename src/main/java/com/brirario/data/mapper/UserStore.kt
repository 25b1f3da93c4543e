/*
 * Implements UserSource over the factory's account source. updateProfile turns its arguments into
 * a multipart request and passes it to uploadAvatar. Text fields become plain-text parts keyed by
 * their server names, and an optional bitmap becomes a JPEG file part.
 */
package com.brirario.data.mapper

import android.graphics.Bitmap
import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.User
import com.brirario.data.mapper.model.RemoteSourceFactory
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable

class UserStore(private val dataStoreFactory: RemoteSourceFactory) : UserSource {

    override fun getUser(userId: String): Observable<User> {
        return dataStoreFactory.getAccountSource().getAccount(userId)
    }

    override fun updateProfile(
            imageBitmap: Bitmap?,
            imageName: String?,
            name: String?,
            bio: String?,
            isPrivate: Boolean,
            revision: Int): Observable<User> {

        // A null name or bio is left out of the map, so that field is not sent. is_private and
        // revision are always sent as text: "true" or "false", and revision 3 as "3".
        val partMap = HashMap<String, RequestBody>()
        name?.let { partMap.put("name", RequestBody.create(MediaType.parse("text/plain"), it)) }
        bio?.let { partMap.put("bio", RequestBody.create(MediaType.parse("text/plain"), it)) }
        partMap.put("is_private", RequestBody.create(MediaType.parse("text/plain"), isPrivate.toString()))
        partMap.put("revision", RequestBody.create(MediaType.parse("text/plain"), revision.toString()))

        // Stays null when no bitmap is given, so uploadAvatar receives a null image part.
        var multipartBody: MultipartBody.Part? = null

        imageBitmap?.let {
            val stream = ByteArrayOutputStream()
            // The whole image is compressed into memory at quality 100, then wrapped as the
            // "image" part under the given imageName.
            it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val imageBody = RequestBody.create(MediaType.parse("image/jpeg"), stream.toByteArray())
            multipartBody = MultipartBody.Part.createFormData("image", imageName, imageBody)
        }

        return dataStoreFactory.getAccountSource().uploadAvatar(multipartBody, partMap)
    }

    override fun changePassword(password: PasswordChange): Observable<User> {
        return dataStoreFactory.getAccountSource().login(password)
    }
}
