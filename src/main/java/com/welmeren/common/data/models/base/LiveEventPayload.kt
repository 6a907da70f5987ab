/*
 * Carries a live event's display strings, all nullable, between Android components as a
 * Parcelable. It is built either from named values or from a LiveEventItemUiModel. It is written
 * field by field in writeToParcel and rebuilt by CREATOR, which reads the same nine strings back
 * in the same order.
 */
package com.welmeren.common.data.models.base

import android.os.Parcel
import android.os.Parcelable
import com.welmeren.common.presentation.models.LiveEventItemUiModel

class LiveEventPayload @JvmOverloads constructor(
    val id: String? = null,
    val image: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val localisedDate: String? = null,
    val localisedTime: String? = null,
    val venue: String? = null,
    val state: String? = null
) : Parcelable {

    /**
     * Copies values from the UI model; state is null when getStatus() returns null.
     */
    constructor(liveEventItemUiModel: LiveEventItemUiModel) : this(
        id = liveEventItemUiModel.getId(),
        image = liveEventItemUiModel.getSummary(),
        title = liveEventItemUiModel.getTitle(),
        subtitle = liveEventItemUiModel.getSubtitle(),
        description = liveEventItemUiModel.getDescription(),
        localisedDate = liveEventItemUiModel.getOverlayText(),
        localisedTime = liveEventItemUiModel.getOverlaySubtext(),
        venue = liveEventItemUiModel.getPromoImage(),
        state = liveEventItemUiModel.getStatus()?.state,
    )

    /**
     * Zero, because the payload holds only strings and so carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: createFromParcel passes its reads positionally to the
     * primary constructor, so any reordered or added field here must be matched there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(image)
            writeString(title)
            writeString(subtitle)
            writeString(description)
            writeString(localisedDate)
            writeString(localisedTime)
            writeString(venue)
            writeString(state)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<LiveEventPayload> {
            override fun createFromParcel(parcel: Parcel): LiveEventPayload {
                return LiveEventPayload(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<LiveEventPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
