/*
 * Parcelable wrapper around an optional Messages value. It is written and read with a presence
 * flag, so a null value survives the round trip.
 */
package com.welmeren.common.data.models.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceMessages(

    @SerializedName("messages")
    val messages: com.welmeren.common.data.models.api.models.Messages?
): Parcelable {

    /**
     * Writes 1 and then delegates to Messages.writeToParcel. createFromParcel must read in the
     * same order: the flag first, then Messages.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messages.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 signals that the parcel has no special contents such as file descriptors.
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract requires that name for the creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<com.welmeren.common.data.models.api.models.ServiceMessages> {
        override fun createFromParcel(parcel: Parcel): com.welmeren.common.data.models.api.models.ServiceMessages {
            // A leading 0 marks absent messages, matching writeToParcel
            return com.welmeren.common.data.models.api.models.ServiceMessages(
                if (parcel.readInt() == 0) null
                else com.welmeren.common.data.models.api.models.Messages.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<com.welmeren.common.data.models.api.models.ServiceMessages?> {
            return arrayOfNulls(size)
        }
    }


}
