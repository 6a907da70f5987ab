/*
 * Holds a live event tile's fixed data, set once at construction, plus mutable labels, overlay
 * text and flags that callers fill in afterwards through setters. The constructor parameters
 * shadow the private vals of the same names, and the init block copies them across, so each val is
 * assigned exactly once. No value here is derived from another, and every getter returns its field
 * as stored. There is no equals or hashCode override, so two instances compare by identity.
 */
package com.welmeren.common.presentation.models

import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.api.models.LiveEventStatus
import java.util.Date

/**
 * id, title, backgroundImage and summary default to empty strings, while the other text fields
 * default to null, so an omitted argument gives different values depending on the field.
 * liveEventTileType defaults to EVENT.
 */
class LiveEventItemUiModel(
    id: String? = "",
    title: String? = "",
    subtitle: String? = null,
    description: String? = null,
    thumbnailImage: String? = null,
    promoImage: String? = null,
    backgroundImage: String? = "",
    status: LiveEventStatus? = null,
    summary: String? = "",
    startDate: Date? = null,
    endDate: Date? = null,
    genres: List<String>? = null,
    liveEventTileType: LiveEventTileType = LiveEventTileType.EVENT
) {

    private val id: String?
    private val title: String?
    private val subtitle: String?
    private val description: String?
    private val thumbnailImage: String?
    private val promoImage: String?
    private val backgroundImage: String?
    private val status: LiveEventStatus?
    private val summary: String?
    private val startDate: Date?
    private val endDate: Date?
    private val genres: List<String>?
    private val liveEventTileType: LiveEventTileType
    /**
     * Display state starts empty: labels and overlay text are null, and every flag is false until
     * its setter changes it.
     */
    private var primaryLabel: String? = null
    private var secondaryLabel: String? = null
    private var tertiaryLabel: String? = null
    private var quaternaryLabel: String? = null
    private var overlayText: String? = null
    private var overlaySubtext: String? = null
    private var comingSoon = false
    private var ticketed = false
    private var subscribed = false
    private var reminderSet = false
    private var favourite = false
    private var liveNow = false
    private var featured = false
    private var expired = false
    private var replayAvailable = false
    private var purchasable = false
    /**
     * Starts as TileType.LIVE_EVENT and is separate from liveEventTileType. setTileType can
     * replace it with any value, including null.
     */
    private var tileType: TileType? = TileType.LIVE_EVENT

    /**
     * These vals were declared without initialisers, so each must be assigned here. Leaving one
     * out would not compile.
     */
    init {
        this.id = id
        this.title = title
        this.subtitle = subtitle
        this.description = description
        this.thumbnailImage = thumbnailImage
        this.promoImage = promoImage
        this.backgroundImage = backgroundImage
        this.status = status
        this.summary = summary
        this.startDate = startDate
        this.endDate = endDate
        this.genres = genres
        this.liveEventTileType = liveEventTileType
    }

    /**
     * Returns the backgroundImage field, even though the getter name differs from the field name.
     */
    fun getBackgroundImageUrl() = backgroundImage

    fun getThumbnailImage() = thumbnailImage

    fun getPromoImage() = promoImage

    fun setPrimaryLabel(primaryLabel: String?) {
        this.primaryLabel = primaryLabel
    }

    fun setSecondaryLabel(secondaryLabel: String?) {
        this.secondaryLabel = secondaryLabel
    }

    fun setTertiaryLabel(tertiaryLabel: String?) {
        this.tertiaryLabel = tertiaryLabel
    }

    fun setQuaternaryLabel(quaternaryLabel: String?) {
        this.quaternaryLabel = quaternaryLabel
    }

    fun setOverlayText(overlayText: String?) {
        this.overlayText = overlayText
    }

    fun setOverlaySubtext(overlaySubtext: String?) {
        this.overlaySubtext = overlaySubtext
    }

    fun setComingSoon(comingSoon: Boolean) {
        this.comingSoon = comingSoon
    }

    fun setTicketed(ticketed: Boolean) {
        this.ticketed = ticketed
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }

    fun setReminderSet(reminderSet: Boolean) {
        this.reminderSet = reminderSet
    }

    fun setFavourite(favourite: Boolean) {
        this.favourite = favourite
    }

    fun setLiveNow(liveNow: Boolean) {
        this.liveNow = liveNow
    }

    fun setFeatured(featured: Boolean) {
        this.featured = featured
    }

    fun setExpired(expired: Boolean) {
        this.expired = expired
    }

    fun setReplayAvailable(replayAvailable: Boolean) {
        this.replayAvailable = replayAvailable
    }

    fun setPurchasable(purchasable: Boolean) {
        this.purchasable = purchasable
    }

    /**
     * Accepts null, so callers reading getTileType must handle null once this has been called with
     * it.
     */
    fun setTileType(tileType: TileType?) {
        this.tileType = tileType
    }

    fun getPrimaryLabel() = primaryLabel

    fun getSecondaryLabel() = secondaryLabel

    fun getTertiaryLabel() = tertiaryLabel

    fun getQuaternaryLabel() = quaternaryLabel

    fun getDescription() = description

    fun getEndDate() = endDate

    fun getGenres() = genres

    fun getId() = id

    fun getSummary() = summary

    /**
     * Returns EVENT or HEADER as given at construction, and this cannot change afterwards.
     */
    fun getLiveEventTileType() = liveEventTileType

    fun getOverlayText() = overlayText

    fun getOverlaySubtext() = overlaySubtext

    /**
     * Each flag getter reports the last value passed to its setter, or false if the setter was
     * never called.
     */
    fun isComingSoon() = comingSoon

    fun isTicketed() = ticketed

    fun isSubscribed() = subscribed

    fun isReminderSet() = reminderSet

    fun isFavourite() = favourite

    fun isLiveNow() = liveNow

    fun isFeatured() = featured

    fun isExpired() = expired

    fun isReplayAvailable() = replayAvailable

    fun isPurchasable() = purchasable

    fun getStartDate() = startDate

    fun getStatus() = status

    fun getSubtitle() = subtitle

    fun getTileType() = tileType

    fun getTitle() = title
}
