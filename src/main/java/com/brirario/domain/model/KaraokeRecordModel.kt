/*
 * Holds one karaoke recording (its track, video path, start offset, headset flag, duration,
 * submission flag and text) and moves it through an Android Parcel. The Parcel constructor reads
 * fields in the same order that writeToParcel writes them.
 */
package com.brirario.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.brirario.data.util.EMPTY

data class KaraokeRecordModel
(
    val track: TrackModel,
    val videoPath: String,
    val startPositionTrack: Long,
    val headsetUsed: Boolean,
    val duration: Long,
    val submitToIdol: Boolean = false,
    val tellUsText: String = EMPTY
) : Parcelable
{
    // Reads must keep the write order of writeToParcel; swapping two reads of the same kind, such
    // as the two Longs, would silently exchange their values.
    constructor(source: Parcel) : this
    (
        source.readParcelable<TrackModel>(TrackModel::class.java.classLoader)!!,
        source.readString()!!,
        source.readLong(),
        1 == source.readInt(),
        source.readLong(),
        1 == source.readInt(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest?.apply {
            writeParcelable(track, 0)
            writeString(videoPath)
            writeLong(startPositionTrack)
            // Booleans travel as Int: 1 reads back as true, and any other value reads back as
            // false.
            writeInt((if (headsetUsed) 1 else 0))
            writeLong(duration)
            writeInt((if (submitToIdol) 1 else 0))
            writeString(tellUsText)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<KaraokeRecordModel> = object: Parcelable.Creator<KaraokeRecordModel>
        {
            override fun createFromParcel(source: Parcel): KaraokeRecordModel = KaraokeRecordModel(source)
            override fun newArray(size: Int): Array<KaraokeRecordModel?> = arrayOfNulls(size)
        }
    }
}
