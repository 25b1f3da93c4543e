/*
 * Describes a track with its artist, album and optional karaoke info, and moves it through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order. Nested models
 * use their own parcel code, with the flags passed through.
 */
package com.brirario.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

data class TrackModel(val name: String = EMPTY,
                      val url: String = EMPTY,
                      val duration: Long = 0,
                      val trackId: String = EMPTY,
                      val position: Int = 0,
                      val artist: ArtistModel,
                      val album: AlbumModel,
                      val karaokeInfo: KaraokeInfoModel? = null,
                      var isSavedOnDisk: Boolean? = null,
                      val rbt: Boolean = false) : Parcelable, EmptyCheck {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel, and it reads as Color.BLACK after unparceling.
     */
    var color: Int = Color.BLACK

    /**
     * Uses the file base name from karaokeInfo, or EMPTY when karaokeInfo is null.
     */
    val karaokeTitle: String
        get() = karaokeInfo?.getFileBaseName() ?: EMPTY

    val karaokeArtist: String
        get() = karaokeInfo?.karaokeTrackId ?: EMPTY

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readInt(),
        source.readParcelable(ArtistModel::class.java.classLoader)!!,
        source.readParcelable(AlbumModel::class.java.classLoader)!!,
        source.readParcelable(KaraokeInfoModel::class.java.classLoader),
        source.readInt() == 1,
        source.readInt() == 1)

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        this?.writeString(name)
        this?.writeString(url)
        this?.writeLong(duration)
        this?.writeString(trackId)
        this?.writeInt(position)
        this?.writeParcelable(artist, flags)
        this?.writeParcelable(album, flags)
        this?.writeParcelable(karaokeInfo, flags)
        // A null isSavedOnDisk is written as 0, so after a round trip it reads back as false, not
        // null.
        this?.writeInt(if (isSavedOnDisk == true) 1 else 0)
        this?.writeInt(if (rbt) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackModel> = object : Parcelable.Creator<TrackModel> {
            override fun createFromParcel(source: Parcel) = TrackModel(source)
            override fun newArray(size: Int): Array<TrackModel?> = arrayOfNulls(size)
        }
    }
    /**
     * Never empty, whatever its fields hold.
     */
    override fun isEmpty(): Boolean
        = false
}
