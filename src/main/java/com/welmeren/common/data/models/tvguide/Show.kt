/*
 * Extends Playable with abstract accessors for a programme's channel, metadata and airing window,
 * and lazily caches the start and end times derived from start() and end(). Each cached value is
 * filled on first request and then reused. fixEndDate overrides the end time and clears the end
 * values derived from it, so later calls recompute them from the new date.
 */
package com.welmeren.common.data.models.tvguide

import android.os.Parcelable
import org.joda.time.DateTime

abstract class Show : Playable(), Parcelable {

    abstract fun channelId(): Int
    abstract fun thumbnail(): String?
    abstract fun title(): String?
    abstract fun subtitle(): String?
    abstract fun getAirAt(): DateTime //original airing date
    abstract fun getAvailableUntil(): DateTime
    abstract fun category(): String
    abstract fun showDescription(): String
    abstract fun season(): Int?
    abstract fun episode(): Int?
    abstract fun id(): String

    abstract fun start(): DateTime
    abstract fun end(): DateTime

    /**
     * These are lazy caches, where null means not computed yet; they are filled by the accessor
     * methods below.
     */
    private var mStartInMillis: Long? = null
    private var mStartDateTime: DateTime? = null
    private var mStartHHmmFormatted: String? = null

    private var mEndInMillis: Long? = null
    private var mEndDateTime: DateTime? = null
    private var mEndHHmmFormatted: String? = null

    fun start_HHmmFormatted(): String {
        if (mStartHHmmFormatted == null) {
            mStartHHmmFormatted = TvGuideUtils.parseDateTime2String_HHmm(this.start())
        }
        return mStartHHmmFormatted!!
    }

    fun end_HHmmFormatted(): String {
        if (mEndHHmmFormatted == null) {
            // Reads through endDateTime() rather than end(), so a date set by fixEndDate is the
            // one that gets formatted.
            mEndHHmmFormatted = TvGuideUtils.parseDateTime2String_HHmm(this.endDateTime())
        }
        return mEndHHmmFormatted!!
    }

    fun startDateTime(): DateTime {
        if (mStartDateTime == null) {
            mStartDateTime = this.start()
        }
        return mStartDateTime!!
    }

    fun endDateTime(): DateTime {
        if (mEndDateTime == null) {
            mEndDateTime = this.end()
        }
        return mEndDateTime!!
    }

    fun startInMillis(): Long {
        if (mStartInMillis == null) {
            mStartInMillis = this.startDateTime().millis
        }
        return mStartInMillis!!
    }

    fun endInMillis(): Long {
        if (mEndInMillis == null) {
            mEndInMillis = this.endDateTime().millis
        }
        return mEndInMillis!!
    }

    /**
     * Replaces the cached end time and resets the formatted string and millis to null, so both are
     * rebuilt from this date on their next call; end() itself is not read again.
     */
    fun fixEndDate(dateTime: DateTime) {
        mEndDateTime = dateTime
        mEndHHmmFormatted = null
        mEndInMillis = null
    }

    override fun getId(): String {
        return id()
    }

    /**
     * Equality is identity only, while hashCode uses the id. Two distinct objects with the same id
     * are unequal but share a hash, which still keeps the equals/hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return getId().hashCode()
    }

}
