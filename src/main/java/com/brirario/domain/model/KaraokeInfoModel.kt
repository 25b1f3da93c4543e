/*
 * Carries the instrumental URL, karaoke track id and lyrics URL, and can be written to and rebuilt
 * from a Parcel. The Parcel constructor reads the three strings in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.brirario.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

data class KaraokeInfoModel(
        val instrumentalUrl: String = EMPTY,
        val karaokeTrackId: String = EMPTY,
        val lyricsUrl: String = EMPTY
) : Parcelable, EmptyCheck {
    /**
     * A null string in the parcel makes !! throw, so a parcel missing any field cannot be read.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    /**
     * For example, a URL ending in /tracks/song.mp3 has the last segment song.mp3 and gives song,
     * and a segment without a dot comes back unchanged.
     */
    fun getFileBaseName(): String = (Uri.parse(instrumentalUrl).lastPathSegment ?: EMPTY).substringBeforeLast(".")

    override fun isEmpty(): Boolean = false

    override fun describeContents() = 0

    /**
     * Keep this order in step with the Parcel constructor, or fields would be read into the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(instrumentalUrl)
        dest?.writeString(karaokeTrackId)
        dest?.writeString(lyricsUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KaraokeInfoModel> = object : Parcelable.Creator<KaraokeInfoModel> {
            override fun createFromParcel(source: Parcel): KaraokeInfoModel = KaraokeInfoModel(source)
            override fun newArray(size: Int): Array<KaraokeInfoModel?> = arrayOfNulls(size)
        }
    }
}
