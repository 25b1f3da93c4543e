/*
 * Carries one recorded snap between Android components through a Parcel and reports emptiness
 * through EmptyCheck. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. The nested UserModel and TrackModel use their own parcelable code.
 */
package com.brirario.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

data class SnapModel(
    val id: String,
    val remoteId: String = EMPTY,
    val user: UserModel,
    val originalTrack: TrackModel,
    val description: String,
    val submitToDorrazoIdol: Boolean = false,
    var likesCount: Int = 0,
    val thumbnailUrl: String = EMPTY,
    val videoUrl: String = EMPTY,
    val localVideoName: String = EMPTY,
    val recordingDate: Long = 0,
    var isUploaded: Boolean = false,
    var isLiked: Boolean = false
) : Parcelable, EmptyCheck {

    /**
     * Reads back what writeToParcel wrote, in the same order. isLiked is never written, so it
     * always comes back false, and a null string makes the !! throw.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readParcelable<UserModel>(UserModel::class.java.classLoader)!!,
        source.readParcelable<TrackModel>(TrackModel::class.java.classLoader)!!,
        source.readString()!!,
        source.readInt() == 1, // submitToDorrazoIdol
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!, //localVideoName
        source.readLong(),
        source.readInt() == 1,
        false
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        this?.writeString(id)
        this?.writeString(remoteId)
        this?.writeParcelable(user, 0)
        this?.writeParcelable(originalTrack, 0)
        this?.writeString(description)
        this?.writeInt(if (submitToDorrazoIdol) 1 else 0)
        this?.writeInt(likesCount)
        this?.writeString(thumbnailUrl)
        this?.writeString(videoUrl)
        this?.writeString(localVideoName)
        this?.writeLong(recordingDate)
        this?.writeInt(if (isUploaded) 1 else 0)
    }

    /**
     * True only when both media URLs are empty; ids and description are not checked.
     */
    override fun isEmpty(): Boolean
        = thumbnailUrl.isEmpty() && videoUrl.isEmpty()

    /**
     * True whenever remoteId differs from id, including when remoteId keeps its default.
     */
    fun hasDifferentRemoteId(): Boolean {
        return remoteId != id
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapModel> = object : Parcelable.Creator<SnapModel> {
            override fun createFromParcel(source: Parcel): SnapModel? = SnapModel(source)
            override fun newArray(size: Int): Array<SnapModel?> = arrayOfNulls(size)
        }

        /**
         * Joins the id and the date's decimal digits with no separator, so "t" and 42 give "t42".
         */
        fun buildKey(karaokeTrackId: String, recordDate: Long): String = karaokeTrackId + recordDate
    }
}
