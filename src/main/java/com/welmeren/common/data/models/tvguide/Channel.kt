/*
 * Holds a TV channel's details and programme list, writes itself to an Android Parcel and rebuilds
 * from one through CREATOR, and finds the programme airing at a given time. The live and next
 * lookups share one binary search over the programme list, keyed by a UTC DateTime, so the list
 * must be kept in time order.
 */
package com.welmeren.common.data.models.tvguide

import android.os.Parcel
import android.os.Parcelable

import java.util.Collections

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class Channel constructor(val id: String,
                               private val programmes: ArrayList<Programme>?,
                               private val name: String? = null,
                               val logo: String? = null,
                               private val genre: String? = "",
                               private val imageUri: String,
                               private val entitlements: List<String>? = arrayListOf()) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order;
     * changing one side without the other shifts every later field onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            // A leading 0 marks a null programme list, 1 a list followed by its size
            if (programmes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(programmes.size)
                programmes.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(name)
            writeString(logo)
            writeString(genre)
            writeString(imageUri)
            writeStringList(entitlements)
        }
    }

    private fun getLiveProgrammeIndex(): Int {
        return getLiveProgrammeIndex(DateTime.now())
    }

    private fun getNextProgrammeIndex(): Int {
        return getNextProgrammeIndex(DateTime.now())
    }

    /**
     * Returns null for any negative index, such as a failed search, and for one at or past the end
     * of the list.
     */
    private fun getProgrammeAt(index: Int): Programme? {
        return if (index >= 0 && programmes()!!.size > index) programmes()!![index]
        else null
    }

    fun genre() = genre

    fun getEntitlements() = entitlements

    fun id() = id

    fun name() = name

    @JvmOverloads
    fun programmeLiveNow(dateTime: DateTime = DateTime.now()): Programme? = getProgrammeAt(getLiveProgrammeIndex(dateTime))

    fun programmeNext() = getProgrammeAt(getNextProgrammeIndex())

    fun programmes() = programmes

    /**
     * One past the live index: when the time precedes every programme the search returns -1, so
     * this gives 0 and picks the first programme, while other misses stay negative and give null.
     */
    private fun getNextProgrammeIndex(dateTime: DateTime): Int {
        return getLiveProgrammeIndex(dateTime.withZone(DateTimeZone.UTC)) + 1
    }

    /**
     * binarySearch needs programmes sorted and comparable with a DateTime key; on a miss it
     * returns minus the insertion point minus one, which is always negative.
     */
    fun getLiveProgrammeIndex(dateTime: DateTime): Int {
        return Collections.binarySearch(programmes(), dateTime.withZone(DateTimeZone.UTC))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(parcel: Parcel): Channel {
                val id = parcel.readString()!!
                val programmes = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Programme>(size).apply {
                        repeat(size) { add(Programme.CREATOR.createFromParcel(parcel)) }
                    }
                }
                return Channel(
                        id,
                        programmes,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.createStringArrayList())
            }

            override fun newArray(size: Int) = arrayOfNulls<Channel>(size)
        }
    }
}
