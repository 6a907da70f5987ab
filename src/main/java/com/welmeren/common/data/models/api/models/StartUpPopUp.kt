/*
 * Models the startup pop-up settings read from an API response, mapping each JSON key onto a
 * Kotlin property through Gson's SerializedName. The properties fall into on/off flags, portrait
 * and landscape image and layout values, hex colour strings, localisation keys that name the text
 * to show, and one deeplink for the call-to-action button. The class holds data only, so whatever
 * displays the pop-up reads these values and picks the portrait or landscape variant itself.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson uses it.
 * That lets keys absent from the JSON keep these defaults, such as false for every flag and
 * #000000 for every colour. The strings inside SerializedName must match the server's keys
 * character for character, so a property can be renamed but its annotation value cannot. Text
 * sizes and offsets arrive as strings, so any numeric parsing happens in the code that reads them.
 */
data class StartUpPopUp (
    @SerializedName("startup_popup_enabled")
    val popUpenabled : Boolean = false,
    @SerializedName("exclude_loggedin_users_enabled")
    val excludeLoggedInUsersEnabled : Boolean = false,
    @SerializedName("statup_popup_exit_option_enabled")
    val exitOptionEnabled : Boolean = false,
    @SerializedName("statup_popup_existing_signin_enabled")
    val existingSignInEnabled: Boolean = false,
    @SerializedName("title_text_display_enabled")
    val titleEnabled : Boolean = false,
    @SerializedName("description_text_display_enabled")
    val descriptionEnabled : Boolean = false,
    @SerializedName("image_portrait")
    val imagePortrait : String = "",
    @SerializedName("image_landscape")
    val imageLandscape : String = "",
    @SerializedName("title_text_size_portrait_android")
    val titleTextSizePortrait : String = "",
    @SerializedName("title_text_size_landscape_android")
    val titleTextSizeLandscape : String = "",
    @SerializedName("description_text_size_portrait_android")
    val descriptionTextSizePortrait : String = "",
    @SerializedName("description_text_size_landscape_android")
    val descriptionTextSizeLandscape : String = "",
    @SerializedName("title_text_colour")
    val titleTextColour : String ="#000000",
    @SerializedName("other_text_colours")
    val otherTextColours : String ="#000000",
    @SerializedName("cta_button_text_colour")
    val ctaButtonTextColour : String = "#000000",
    @SerializedName("cta_button_colour")
    val ctaButtonColour : String = "#000000",
    @SerializedName("bigscreen_exit_button__text_colour")
    val bigScreenExitButtonTextColour : String ="#000000",
    @SerializedName("bigscreen_exit_button_colour")
    val bigScreenExitButtonColour : String = "#000000",
    @SerializedName("title_localisation_key_android")
    val titleLocalisationKey : String = "",
    @SerializedName("description_localisation_key_android")
    val descriptionLocalisationKey : String = "",
    @SerializedName("cta_button_text_localisation_key_android")
    val ctaButtonLocalisationKey : String = "",
    @SerializedName("cancel_button_text_localisation_key_android_bigscreen")
    val cancelButtonLocalisationKey : String = "",
    @SerializedName("existing_user_signin_button_localisation_key_android_bigscreen")
    val bigScreenExistingUserSignInLocalisationKey : String = "",
    @SerializedName("already_subscriber_localisation_key_android")
    val alreadySubscriberLocalisationKey : String = "",
    @SerializedName("signin_localisation_key_android")
    val signInLocalisationKey : String = "",
    @SerializedName("title_text_portrait_offset_from_top")
    val titleOffsetPortrait : String = "",
    @SerializedName("title_text_landscape_offset_from_top")
    val titleOffsetLandscape : String = "",
    @SerializedName("description_text_portrait_offset_from_top")
    val descriptionOffsetPortrait : String = "",
    @SerializedName("description_text_landscape_offset_from_top")
    val descriptionOffsetLandscape : String = "",
    @SerializedName("cta_button_deeplink_url_android")
    val ctaButtonDeeplink : String = ""
)
