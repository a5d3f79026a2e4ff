/*
 * A series model that can travel between Android components in a Parcel; writeToParcel and CREATOR
 * must agree field by field.
 */
package com.lorverel.jpfanapp.core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * [dateText] is the month of the oldest video, or the months of the oldest and the newest.
 */
data class Serie(
    val id: Long,
    val description: String?,
    val title: String?,
    val show: Boolean?,
    val updatedAt: String?,
    val videoCount: Int = 0,
    val thumbnailUrl: String? = null,
    val dateText: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(description)
        dest.writeString(title)
        // writeValue keeps a null show apart from false, and readValue with the Boolean class
        // loader reads it back the same way.
        dest.writeValue(show)
        dest.writeString(updatedAt)
        dest.writeInt(videoCount)
        dest.writeString(thumbnailUrl)
        dest.writeString(dateText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Serie> {
            // Reads in the exact write order: id, description, title, show, updatedAt, videoCount,
            // thumbnailUrl, dateText; reordering either side shifts every later field.
            override fun createFromParcel(source: Parcel) = Serie(source.readLong(), source.readString(), source.readString(),
                    source.readValue(Boolean::class.java.classLoader) as Boolean?, source.readString(), source.readInt(),
                    source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<Serie>(size)
        }
    }
}
