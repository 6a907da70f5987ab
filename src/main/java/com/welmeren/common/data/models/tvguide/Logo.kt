/*
 * Holds the image variants of a channel logo as nullable strings, and can be written to and
 * rebuilt from an Android Parcel. Gson maps the hyphenated JSON key onto compositeGreyscale
 * through the annotation.
 */
package com.welmeren.common.data.models.tvguide

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Logo(
        val colour: String?,
        val inverted: String?,
        val greyscale: String?,
        val composite: String?,
        @SerializedName("composite-greyscale")
        val compositeGreyscale: String?
) : Parcelable {

    /**
     * The five strings are written in the order that CREATOR passes them back to the constructor,
     * so reordering either side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(colour)
        writeString(inverted)
        writeString(greyscale)
        writeString(composite)
        writeString(compositeGreyscale)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Logo> = object : Parcelable.Creator<Logo> {
            override fun createFromParcel(parcel: Parcel) = Logo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Logo>(size)
        }
    }
}
