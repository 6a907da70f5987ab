/*
 * Holds per-element corner styles that Gson reads by the serialized names below, and each
 * non-button entry defaults to corners that are all ROUNDED. The raw button style may be null:
 * buttonStyle then returns default corners, while circleButtonBorderCorners, built from the same
 * raw value, becomes all OVAL.
 */
package com.welmeren.common.data.models.api.models.cardrounding

import com.google.gson.annotations.SerializedName

data class AssetStyling(
    @SerializedName("button_style")
    private val _buttonStyle: ButtonBorderCorners? = null,

    @SerializedName("navigation_button_style")
    val navigationButtonStyle: NavigationButtonBorderCorners = NavigationButtonBorderCorners(),

    @SerializedName("thumbnail_style")
    val thumbnailStyle: CardBorderCorners = CardBorderCorners(),

    @SerializedName("channel_logo_style")
    val channelLogoStyle: ChannelLogoBorderCorners = ChannelLogoBorderCorners(),

    @SerializedName("tv_guide_cell_style")
    val tvGuideCellStyle: TvGuideCellBorderCorners = TvGuideCellBorderCorners(),

    @SerializedName("tags_style")
    val tagsStyle: LabelBorderCorners = LabelBorderCorners(),

    @SerializedName("event_card_style")
    val eventCardStyle: CardBorderCorners = CardBorderCorners(),

    @SerializedName("popup_overlay_style")
    val popupOverlayStyle: PopupBorderCorners = PopupBorderCorners()
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; each read of
     * buttonStyle rebuilds it from _buttonStyle, replacing any value set from outside.
     */
    var circleButtonBorderCorners = CircleButtonBorderCorners(_buttonStyle)

    /**
     * Falls back to default corners when no button style is set
     */
    val buttonStyle: ButtonBorderCorners
        get() {
            // Also set the circleButtonBorderCorners
            circleButtonBorderCorners = CircleButtonBorderCorners(_buttonStyle)
            return _buttonStyle ?: ButtonBorderCorners()
        }
}
