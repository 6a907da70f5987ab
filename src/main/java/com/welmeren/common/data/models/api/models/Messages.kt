/*
 * Carries one message string per device platform, read from JSON through the serialized names and
 * passed between Android components as a Parcelable.
 */
package com.welmeren.common.data.models.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("android") val messageAndroid: String = "",
    @SerializedName("android_tv") val messageAndroidTv: String = "",
    @SerializedName("amazon_fire_tv") val messageFireTv: String = "",
    @SerializedName("amazon_fire_tablet") val messageFireTablet: String = ""
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; the !! throws if a null
     * string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The field order here is the parcel format, so reordering it without also changing the
     * constructor swaps the messages.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageAndroid)
        parcel.writeString(messageAndroidTv)
        parcel.writeString(messageFireTv)
        parcel.writeString(messageFireTablet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Messages> {
        override fun createFromParcel(parcel: Parcel): Messages {
            return Messages(parcel)
        }

        override fun newArray(size: Int): Array<Messages?> {
            return arrayOfNulls(size)
        }
    }

}
