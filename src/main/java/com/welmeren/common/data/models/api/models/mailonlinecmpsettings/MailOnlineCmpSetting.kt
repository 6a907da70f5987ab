/*
 * Holds an init URL and a privacy config version, read from the mail_online_* keys; each has a
 * default.
 */
package com.welmeren.common.data.models.api.models.mailonlinecmpsettings

import com.google.gson.annotations.SerializedName

data class MailOnlineCmpSetting(
    @SerializedName("mail_online_init_url")
    val initUrl: String = "https://www.broadcaster.example/",
    @SerializedName("mail_online_version")
    val privacyConfigVersion: String = "broadcaster-2"
)
