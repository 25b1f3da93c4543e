/*
 * A parcelable artist. Only the six constructor fields are parcelled and take part in equals,
 * hashCode and copy. color lives outside them, so artist.copy(isPinned = true) comes back with
 * color BLACK whatever the original held.
 */
package com.brirario.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

/**
 * Written to and read from a Parcel in a fixed field order; the constructor and writeToParcel must
 * change together.
 */
data class ArtistModel(
        val id: String = EMPTY,
        val name: String = EMPTY,
        val imageUrl: String = EMPTY,
        val followers: Int = 0,
        val karaokeCount: Int = 0,
        var isPinned: Boolean = false
) : Parcelable, EmptyCheck {

    /**
     * Row colour set by the list adapter before each bind; outside the constructor, so not parcelled.
     */
    var color: Int = Color.BLACK

    /**
     * isPinned travels as an int: 1 reads back as true and any other value as false. color is not
     * read, so a parcelled artist comes back black.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt() == 1
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeInt(followers)
        dest.writeInt(karaokeCount)
        dest.writeInt(if (isPinned) 1 else 0)
    }

    /**
     * An artist without an id is the placeholder used for missing artists.
     */
    override fun isEmpty(): Boolean = id.isEmpty()

    companion object {
        // Static through @JvmField, as the reflective CREATOR lookup in Parcel requires.
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistModel> = object : Parcelable.Creator<ArtistModel> {
            override fun createFromParcel(source: Parcel): ArtistModel = ArtistModel(source)
            override fun newArray(size: Int): Array<ArtistModel?> = arrayOfNulls(size)
        }
    }
}
