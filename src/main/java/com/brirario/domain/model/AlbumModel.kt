/*
 * A parcelable album. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR hands that constructor to Android.
 */
package com.brirario.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY
import java.util.Date

/**
 * Written to and read from a Parcel in a fixed field order; the constructor and writeToParcel must
 * change together. tracks and artist are set after construction by the mappers.
 */
data class AlbumModel(
        val albumId: String = EMPTY,
        val imageUrl: String = EMPTY,
        val title: String = EMPTY,
        val releaseDate: Date = Date(0),
        val duration: Int = 0,
        var tracks: List<TrackModel> = listOf(),
        var artist: ArtistModel? = null
) : Parcelable, EmptyCheck {

    /**
     * Each !! fails on a null string, and writeToParcel never writes one because those fields are
     * non-null. releaseDate is rebuilt from its millisecond count.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            Date(source.readLong()),
            source.readInt(),
            source.createTypedArrayList(TrackModel.CREATOR)!!,
            source.readParcelable<ArtistModel>(ArtistModel::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(albumId)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeLong(releaseDate.time)
        dest.writeInt(duration)
        // tracks go out as a typed list and come back through TrackModel.CREATOR, so TrackModel's
        // own parcel order must hold as well.
        dest.writeTypedList(tracks)
        // A null artist is written as a null marker and read back as null.
        dest.writeParcelable(artist, flags)
    }

    /**
     * An album without an id is the placeholder used for missing albums.
     */
    override fun isEmpty(): Boolean = albumId.isEmpty()

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Parcel looks it up by
        // reflection.
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumModel> = object : Parcelable.Creator<AlbumModel> {
            override fun createFromParcel(source: Parcel): AlbumModel = AlbumModel(source)
            override fun newArray(size: Int): Array<AlbumModel?> = arrayOfNulls(size)
        }
    }
}
