/*
 * Models one scheduled TV guide programme with its times, channel, series data and recording
 * flags. An instance comes from the primary constructor (whose JSON keys are set by the
 * SerializedName annotations), from a tile UI model, or as an off-air placeholder for a channel
 * and time slot. The time checks (isLive, isFinished, compareTo) turn start and end into UTC
 * instants and test a given moment against that interval, counting both ends as inside it. The
 * object also crosses Android component boundaries as a Parcelable, so writeToParcel and CREATOR
 * must read and write the fields in the same order.
 */
package com.welmeren.common.data.models.tvguide

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welmeren.common.presentation.models.TileItemUiModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Every constructor property has a default, so the no-argument call used by the secondary
 * constructors gives an empty programme: id is empty, channelId is 0 and all flags are false.
 */
data class Programme(
        var requestBody: String? = null,
        @SerializedName("id")
        override var id: String = "",
        var category: String? = null,
        var channelId: Int = 0,
        var title: String? = null,
        var subtitle: String? = null,
        var end: DateTime? = null,
        var start: DateTime? = null,
        var thumbnail: String? = null,
        var synopsis: String? = null,
        private var logoJVM: Logo? = null,
        override var channel: Channel? = null,
        @SerializedName("blackout")
        var isBlackout: Boolean = false,
        private var providerProgrammeId: String? = null,
        @SerializedName("recordable")
        var isRecordable: Boolean = false,
        @SerializedName("series_id")
        private var seriesId: String? = null,
        @SerializedName("series_title")
        private var seriesTitle: String? = null,
        @SerializedName("season_number")
        private var season: Int? = null,
        @SerializedName("episode_number")
        private var episode: Int? = null,
        var isRecorded: Boolean = false,
        var tileItemUiModel: TileItemUiModel? = null
) : Show(), Comparable<DateTime> {

    /**
     * This is declared in the body rather than the constructor. Only the TileItemUiModel
     * constructor sets it, and writeToParcel, equals, hashCode and toString never read it.
     */
    var entitlements: List<String>? = null
    /**
     * These fixed overrides mark the object as a plain show rather than a recording, catch-up item
     * or channel, for callers that branch on the Show flags.
     */
    override val isShow: Boolean = true
    override val isRecording: Boolean = false
    /**
     * Reads startDateTime() on every access instead of caching it, so it follows later changes to
     * start.
     */
    override val airAt: DateTime get() = startDateTime()
    override val availableUntil: DateTime? = null
    override val isCatchup: Boolean = false
    override val isChannel: Boolean = false
    /**
     * A programme is its own show, so code that takes any Show can reach the Programme through
     * this without a cast.
     */
    override val show: Programme get() = this
    /**
     * Computed on each read as endInMillis() minus startInMillis(), so it tracks the current start
     * and end values.
     */
    val duration: Long get() = endInMillis() - startInMillis()

    /**
     * Fills the programme from the tile model field by field and keeps the model itself in
     * tileItemUiModel. That reference is parcelled and compared along with the other properties.
     */
    constructor(showUiModel: TileItemUiModel) : this() {
        id = showUiModel.id()
        title = showUiModel.thumbnailUrl
        start = showUiModel.startTime
        end = showUiModel.publishDate
        thumbnail = showUiModel.summary
        synopsis = showUiModel.cast
        entitlements = showUiModel.tags
        tileItemUiModel = showUiModel
        isBlackout = showUiModel.isLive
    }

    /**
     * Sets only channelId, title and the two times. The Channel object is not stored, so channel()
     * returns null on such an instance.
     */
    constructor(channel: Channel, startTime: DateTime, endTime: DateTime, title: String) : this(
        channelId = channel.id.toInt(),
        title = title,
        end = endTime,
        start = startTime
    )

    override fun category(): String? {
        return category
    }

    fun channel(): Channel? {
        return channel
    }

    override fun channelId(): Int {
        return channelId
    }

    override fun end(): DateTime? {
        return end
    }

    override fun episode(): Int? {
        return episode
    }

    override fun id(): String {
        return id
    }

    override fun season(): Int? {
        return season
    }

    fun providerProgrammeId(): String? {
        return providerProgrammeId
    }

    fun seriesId(): String? {
        return seriesId
    }

    fun seriesTitle(): String? {
        return seriesTitle
    }

    /**
     * Outside the constructor and the parcel, this is the only way to change the private logo.
     */
    fun setLogo(logo: Logo?) {
        logoJVM = logo
    }

    /**
     * Delegates to synopsis(), so the Show description is always the synopsis text.
     */
    override fun showDescription(): String? {
        return synopsis()
    }

    override fun start(): DateTime? {
        return start
    }

    override fun subtitle(): String? {
        return subtitle
    }

    fun synopsis(): String? {
        return synopsis
    }

    override fun thumbnail(): String? {
        return thumbnail
    }

    override fun title(): String? {
        return title
    }

    /**
     * Uses a strict isBefore check. A programme whose end equals the current instant is not
     * finished yet, and isLive is true at that same moment.
     */
    fun isFinished(): Boolean {
        return endDateTimeUTC().isBefore(DateTime.now(DateTimeZone.UTC))
    }

    /**
     * Re-evaluated against the UTC clock on every read, so the value changes as time passes
     * without any update to the object.
     */
    val isLive: Boolean
        get() = isInAirAt(DateTime.now(DateTimeZone.UTC))

    private fun endDateTimeUTC(): DateTime {
        return endDateTime().withZone(DateTimeZone.UTC)
    }

    private fun startDateTimeUTC(): DateTime {
        return startDateTime().withZone(DateTimeZone.UTC)
    }

    /**
     * Treats the interval as closed at both ends. For a 10:00 to 11:00 programme, the times 10:00,
     * 10:30 and 11:00 all count as in air, and 11:01 does not.
     */
    private fun isInAirAt(dateTimeUTC: DateTime): Boolean {
        return startDateTimeUTC().isBefore(dateTimeUTC) && endDateTimeUTC().isAfter(
                dateTimeUTC
        ) || startDateTimeUTC() == dateTimeUTC || endDateTimeUTC() == dateTimeUTC
    }

    /**
     * Orders the programme against a single instant rather than another programme. For 10:00 to
     * 11:00, an instant of 11:30 gives -1 because it has ended, 09:00 gives 1 because it starts
     * later, and both 10:30 and 11:00 give 0.
     */
    override fun compareTo(dateTime: DateTime): Int {
        return when {
            endDateTimeUTC().isBefore(dateTime) -> {
                -1
            }
            startDateTimeUTC().isAfter(dateTime) -> {
                1
            }
            else -> 0
        }
    }

    /**
     * Returns 0 because the programme carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in CREATOR; adding or moving a field means changing
     * both. The DateTime values go through Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestBody)
        dest.writeString(id)
        dest.writeString(category)
        dest.writeInt(channelId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeSerializable(end)
        dest.writeSerializable(start)
        dest.writeString(thumbnail)
        dest.writeString(synopsis)
        // Each nullable object is prefixed with a 1 or 0 flag. The reader then knows whether a
        // nested Logo or Channel follows.
        if (logoJVM == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            logoJVM!!.writeToParcel(dest, flags)
        }
        if (channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channel!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isBlackout) 1 else 0)
        dest.writeString(providerProgrammeId)
        dest.writeInt(if (isRecordable) 1 else 0)
        dest.writeString(seriesId)
        dest.writeString(seriesTitle)
        // Season and episode use the same flag scheme so that null stays distinct from 0. Season 3
        // writes 1 then 3, while null writes only 0.
        if (season == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(season!!)
        }
        if (episode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(episode!!)
        }
        dest.writeInt(if (isRecorded) 1 else 0)
        // writeParcelable records the class of the model, so the reader has to pass a class loader
        // that can load it.
        dest.writeParcelable(tileItemUiModel, flags)
    }

    /**
     * Passes elapsed time since start and the total length to TvGuideUtils.normalize, then scales
     * the result by 100 and truncates it toward zero. For 10:00 to 11:00 at 10:15, those inputs
     * are 15 and 60 minutes in millis.
     */
    fun progressPercentage(): Int {
        val start = startInMillis().toFloat()
        return (TvGuideUtils.normalize(
            (DateTime.now().millis - start), (endInMillis() - start)
        ) * 100).toInt()
    }

    /**
     * Compares all 21 constructor properties one by one, after an identity shortcut and a type
     * check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Programme) return false

        if (requestBody != other.requestBody) return false
        if (id != other.id) return false
        if (category != other.category) return false
        if (channelId != other.channelId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (end != other.end) return false
        if (start != other.start) return false
        if (thumbnail != other.thumbnail) return false
        if (synopsis != other.synopsis) return false
        if (logoJVM != other.logoJVM) return false
        if (channel != other.channel) return false
        if (isBlackout != other.isBlackout) return false
        if (providerProgrammeId != other.providerProgrammeId) return false
        if (isRecordable != other.isRecordable) return false
        if (seriesId != other.seriesId) return false
        if (seriesTitle != other.seriesTitle) return false
        if (season != other.season) return false
        if (episode != other.episode) return false
        if (isRecorded != other.isRecorded) return false
        if (tileItemUiModel != other.tileItemUiModel) return false

        return true
    }

    /**
     * Folds the same 21 properties as equals with the factor 31, using 0 for null and 1 or 0 for
     * booleans. Objects that are equal therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = requestBody?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + channelId
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (synopsis?.hashCode() ?: 0)
        result = 31 * result + (logoJVM?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (if (isBlackout) 1 else 0)
        result = 31 * result + (providerProgrammeId?.hashCode() ?: 0)
        result = 31 * result + (if (isRecordable) 1 else 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        result = 31 * result + (season?.hashCode() ?: 0)
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + (if (isRecorded) 1 else 0)
        result = 31 * result + (tileItemUiModel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the same property set that equals compares.
     */
    override fun toString(): String {
        return "Programme(requestBody=$requestBody, id=$id, category=$category, channelId=$channelId, title=$title, subtitle=$subtitle, end=$end, start=$start, thumbnail=$thumbnail, synopsis=$synopsis, logoJVM=$logoJVM, channel=$channel, isBlackout=$isBlackout, providerProgrammeId=$providerProgrammeId, isRecordable=$isRecordable, seriesId=$seriesId, seriesTitle=$seriesTitle, season=$season, episode=$episode, isRecorded=$isRecorded, tileItemUiModel=$tileItemUiModel)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Programme> =
                object : Parcelable.Creator<Programme> {
                    // Kotlin evaluates arguments left to right, so the reads below consume the
                    // parcel in the same order that writeToParcel produced it. A flag of 0 yields
                    // null, and anything else reads the value that follows.
                    override fun createFromParcel(source: Parcel): Programme {
                        return Programme(
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readInt(),
                                source.readString(),
                                source.readString(),
                                source.readSerializable() as DateTime?,
                                source.readSerializable() as DateTime?,
                                source.readString(),
                                source.readString(),
                                if (source.readInt() == 0) null else Logo.CREATOR.createFromParcel(
                                        source
                                ),
                                if (source.readInt() == 0) null else Channel.CREATOR.createFromParcel(
                                        source
                                ),
                                source.readInt() != 0,
                                source.readString(),
                                source.readInt() != 0,
                                source.readString(),
                                source.readString(),
                                if ((source.readInt() == 0)) null else source.readInt(),
                                if ((source.readInt() == 0)) null else source.readInt(),
                                source.readInt() != 0,
                                source.readParcelable(
                                        Programme::class.java.classLoader
                                )
                        )
                    }

                    // Returns an array of nulls of the requested size, for the framework to fill.
                    override fun newArray(size: Int): Array<Programme?> {
                        return arrayOfNulls(size)
                    }
                }

        /**
         * Gives a named entry point for placeholder slots. It has the same result as the
         * four-argument constructor, including a null channel.
         */
        fun createOffAirProgramme(
            channel: Channel,
            startTime: DateTime,
            endTime: DateTime,
            title: String
        ): Programme {
            return Programme(channel, startTime, endTime, title)
        }
    }
}
