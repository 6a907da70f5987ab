/*
 * Holds one competition's display fields and makes them Parcelable, so the object can be written
 * into a Parcel and rebuilt from one. writeToParcel and the CREATOR companion work as a pair. The
 * writer emits the fourteen fields in constructor order, and createFromParcel reads them back by
 * position in that same order. Any field added, removed or reordered must therefore change both
 * sides together. equals, hashCode and toString each cover every field, including those that have
 * no getter.
 */
package com.welmeren.common.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are nullable and private. channel, publishFromDate, publishEndDate, terms and
 * thankYouBody have no getter, so outside this class they show up only through equals, hashCode,
 * toString and the parcel.
 */
class CompetitionUiModel(
    private val id: String?,
    private val name: String?,
    private val channel: String?,
    private val mediaTypes: List<String>?,
    private val publishFromDate: String?,
    private val publishEndDate: String?,
    private val entryType: String?,
    private val terms: String?,
    private val backgroundImage: String?,
    private val editorialPromoImage: String?,
    private val competitionPagePromoImage: String?,
    private val introHeader: String?,
    private val introBody: String?,
    private val thankYouBody: String?
) : Parcelable {

    fun getId() = id

    fun getName() = name

    fun getMediaTypes() = mediaTypes

    fun getEntryType() = entryType

    fun getBackgroundImage() = backgroundImage

    fun getCompetitionPagePromoImage() = competitionPagePromoImage

    fun getIntroHeader() = introHeader

    fun getIntroBody() = introBody

    fun getEditorialPromoImage() = editorialPromoImage

    /**
     * Compares all fourteen values one field at a time. Lists compare by content, so two models
     * whose mediaTypes hold equal elements in the same order still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionUiModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (channel != other.channel) return false
        if (mediaTypes != other.mediaTypes) return false
        if (publishFromDate != other.publishFromDate) return false
        if (publishEndDate != other.publishEndDate) return false
        if (entryType != other.entryType) return false
        if (terms != other.terms) return false
        if (backgroundImage != other.backgroundImage) return false
        if (editorialPromoImage != other.editorialPromoImage) return false
        if (competitionPagePromoImage != other.competitionPagePromoImage) return false
        if (introHeader != other.introHeader) return false
        if (introBody != other.introBody) return false
        if (thankYouBody != other.thankYouBody) return false

        return true
    }

    /**
     * Folds the same fields equals checks using the 31 multiplier, with a null field adding 0, so
     * equal models always hash alike. For example, with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (mediaTypes?.hashCode() ?: 0)
        result = 31 * result + (publishFromDate?.hashCode() ?: 0)
        result = 31 * result + (publishEndDate?.hashCode() ?: 0)
        result = 31 * result + (entryType?.hashCode() ?: 0)
        result = 31 * result + (terms?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (editorialPromoImage?.hashCode() ?: 0)
        result = 31 * result + (competitionPagePromoImage?.hashCode() ?: 0)
        result = 31 * result + (introHeader?.hashCode() ?: 0)
        result = 31 * result + (introBody?.hashCode() ?: 0)
        result = 31 * result + (thankYouBody?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CompetitionUiModel(id=$id, name=$name, channel=$channel, mediaTypes=$mediaTypes, publishFromDate=$publishFromDate, publishEndDate=$publishEndDate, entryType=$entryType, terms=$terms, backgroundImage=$backgroundImage, editorialPromoImage=$editorialPromoImage, competitionPagePromoImage=$competitionPagePromoImage, introHeader=$introHeader, introBody=$introBody, thankYouBody=$thankYouBody)"
    }

    /**
     * writeStringList also records a null list, so createStringArrayList in createFromParcel gives
     * null back for mediaTypes rather than an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(channel)
        parcel.writeStringList(mediaTypes)
        parcel.writeString(publishFromDate)
        parcel.writeString(publishEndDate)
        parcel.writeString(entryType)
        parcel.writeString(terms)
        parcel.writeString(backgroundImage)
        parcel.writeString(editorialPromoImage)
        parcel.writeString(competitionPagePromoImage)
        parcel.writeString(introHeader)
        parcel.writeString(introBody)
        parcel.writeString(thankYouBody)
    }

    /**
     * 0 means the parcel has no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionUiModel> {
        /**
         * Each readString call consumes the next string in write order, so these argument
         * positions must mirror writeToParcel exactly. The fourth slot is the list.
         */
        override fun createFromParcel(parcel: Parcel): CompetitionUiModel {
            return CompetitionUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The platform calls this when unparcelling arrays, and every slot starts as null until it
         * is filled.
         */
        override fun newArray(size: Int): Array<CompetitionUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
