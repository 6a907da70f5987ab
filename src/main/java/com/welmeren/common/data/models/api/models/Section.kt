/*
 * Models one row of content read from JSON: a list of tiles of type T plus display metadata such
 * as title, image, logo and tag. @SerializedName marks Gson keys that differ from property names,
 * and private setters stop most values from being assigned outside the class. String getters pass
 * values through Utils.nullToEmpty, while the list and Boolean getters substitute defaults when
 * the stored value is null.
 */
package com.welmeren.common.data.models.api.models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.welmeren.common.data.models.ads.GoogleAd
import com.welmeren.common.utils.Utils
import java.io.Serializable

class Section<T : Tile> : Serializable {

    var id: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    var title: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    var displayType: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    var url: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    @SerializedName("tag")
    var tag: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    @SerializedName("tag_position")
    var tagPosition: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    var type: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    @SerializedName("episodes")
    var episodes: Int? = null
        private set
    var image: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    @SerializedName("image_type")
    var imageType: String? = null
        get() = if (TextUtils.isEmpty(field)) "16:9" else field
        private set
    var logo: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    var showAll: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    @SerializedName("channel_type")
    var channelType: String? = null
        get() = Utils.nullToEmpty(field)
        private set
    /**
     * Unlike the other strings, categoryTitle has a public setter.
     */
    var categoryTitle: String? = null
        get() = Utils.nullToEmpty(field)
    /**
     * A null stored list yields a new empty ArrayList on each call, so repeated calls return
     * different instances.
     */
    val tiles: List<T>? = ArrayList()
        get() = field ?: ArrayList()
    @SerializedName("entitlements")
    var entitlements: List<String>? = null
        private set
    /**
     * Defaults to true at construction and also when null is stored; showPlay below does the same
     * with false.
     */
    val showTitle: Boolean? = true
        get() = field ?: true
    val showPlay: Boolean? = false
        get() = field ?: false
    @SerializedName("ads")
    val googleAds: List<GoogleAd> = emptyList()

}
