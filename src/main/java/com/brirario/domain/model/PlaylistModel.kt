/*
 * Describes a playlist and lets it travel through an Android Parcel, with tracks left out of the
 * parcel. Because isEmpty checks only tracks, a playlist rebuilt from a parcel always reports
 * empty, even when tracksCount is nonzero.
 */
package com.brirario.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

data class PlaylistModel(
    val id: String = EMPTY,
    val name: String = EMPTY,
    val imageUrl: String = EMPTY,
    val tracksCount: Int = 0,
    val tracks: List<TrackModel> = listOf(),
    val duration: Int = 0,
    val revision: Int = 0,
    val user: UserModel? = null
     ): Parcelable, EmptyCheck {

    /** Read by the playlist leaf header; no source fills it, so it stays empty. */
    val description: String = EMPTY

    // Tracks are not parcelled and come back empty
    constructor(source: Parcel) : this(
     source.readString()!!,
     source.readString()!!,
     source.readString()!!,
     source.readInt(),
     listOf(),
     source.readInt(),
     source.readInt(),
     source.readParcelable<UserModel>(UserModel::class.java.classLoader)
     )

    override fun describeContents() = 0

    /**
     * These writes must stay in the same order as the reads in the Parcel constructor. Adding or
     * moving a field here without the same change there shifts every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(name)
        dest?.writeString(imageUrl)
        dest?.writeInt(tracksCount)
        dest?.writeInt(duration)
        dest?.writeInt(revision)
        dest?.writeParcelable(user, 0)
    }

    override fun isEmpty(): Boolean = tracks.isEmpty()

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by that name to
        // rebuild the object.
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistModel> = object : Parcelable.Creator<PlaylistModel> {
            override fun createFromParcel(source: Parcel): PlaylistModel = PlaylistModel(source)
            override fun newArray(size: Int): Array<PlaylistModel?> = arrayOfNulls(size)
        }
    }
}
