/*
 * Parcelable notification data with hand-written parceling. writeToParcel and createFromParcel
 * must keep the same field order: title, body, id, content. Content nests the same way with
 * pushToken, type and id.
 */
package com.lorverel.jpfanapp.core.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a push notification carries to the splash screen and on to the video list.
 */
data class NotificationPayload(val title: String, val body: String, val id: String? = null, val content: Content? = null) : Parcelable {

    /**
     * Returns a changed copy; the receiver stays unchanged.
     */
    fun withId(id: String) = copy(id = id)

    /**
     * @param type "video" or "carmodel" (any case)
     * @param id the video's or car model's backend id
     */
    data class Content(val pushToken: String, val type: String, val id: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pushToken)
            parcel.writeString(type)
            parcel.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Content> {
            /**
             * Each !! throws on a null string, so every Content field must have been written
             * non-null, which the non-null properties ensure.
             */
            override fun createFromParcel(parcel: Parcel) =
                    Content(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Content>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(id)
        // content may be null; writeParcelable records that, and readParcelable returns null for
        // it.
        parcel.writeParcelable(content, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NotificationPayload> {
        /**
         * title and body are forced non-null while id may come back null, matching how they were
         * written. Content's class loader is passed so the nested object can be created.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationPayload(parcel.readString()!!, parcel.readString()!!,
                parcel.readString(), parcel.readParcelable(Content::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<NotificationPayload>(size)
    }
}
