/*
 * A parcelable user profile. The Parcel constructor reads its twelve fields in writeToParcel's
 * order, with strings and ints interleaved, and CREATOR exposes that constructor to Android. id
 * and name have no defaults, so the smallest instance is UserModel(EMPTY, EMPTY), which isEmpty
 * reports as empty.
 */
package com.brirario.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

/**
 * Written to and read from a Parcel in a fixed field order; the constructor and writeToParcel must
 * change together.
 */
data class UserModel(
        val id: String,
        val name: String,
        val followersCount: Int = 0,
        val playlistCount: Int = 0,
        val imageUrl: String = EMPTY,
        val email: String = EMPTY,
        val followedByCount: Int = 0,
        val isPrivate: Boolean = false,
        val facebookId: String = EMPTY,
        val bio: String = EMPTY,
        val snapsCount: Int = 0,
        val revision: Int = 0
) : Parcelable, EmptyCheck {

    /**
     * The reads mirror the writes one for one. Swapping followersCount and imageUrl on one side
     * only would read an int where a string was written and shift every field after it.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt() == 1,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(followersCount)
        dest.writeInt(playlistCount)
        dest.writeString(imageUrl)
        dest.writeString(email)
        dest.writeInt(followedByCount)
        // isPrivate goes out as 1 or 0, and the reader takes 1 as true and any other int as false.
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeString(facebookId)
        dest.writeString(bio)
        dest.writeInt(snapsCount)
        dest.writeInt(revision)
    }

    /**
     * A user without an id is the placeholder used for missing users.
     */
    override fun isEmpty(): Boolean = id.isEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = object : Parcelable.Creator<UserModel> {
            override fun createFromParcel(source: Parcel): UserModel = UserModel(source)
            override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
        }
    }
}
