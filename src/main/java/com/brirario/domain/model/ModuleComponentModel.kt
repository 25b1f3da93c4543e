/*
 * Describes one component of a module through its color scheme, optional content, view type and
 * URL. It can be parcelled, and whether it counts as empty depends on its content.
 */
package com.brirario.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ModuleComponentModel
(
    val colorScheme: String,
    val content: EmptyCheck?,
    val viewType: Int,
    val url: String
) : Parcelable, EmptyCheck
{
    // Content is not written to the Parcel, so a component rebuilt from one has null content and
    // therefore counts as empty.
    constructor(source: Parcel) : this
    (
        source.readString()!!,
        null,
        source.readInt(),
        source.readString()!!
    )

    override fun isEmpty(): Boolean
    {
        return content?.isEmpty() ?: true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel?.writeString(colorScheme)
        parcel?.writeInt(viewType)
        parcel?.writeString(url)
    }

    override fun describeContents() = 0

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleComponentModel> = object: Parcelable.Creator<ModuleComponentModel>
        {
            override fun createFromParcel(source: Parcel): ModuleComponentModel = ModuleComponentModel(source)
            override fun newArray(size: Int): Array<ModuleComponentModel?> = arrayOfNulls(size)
        }
    }
}
