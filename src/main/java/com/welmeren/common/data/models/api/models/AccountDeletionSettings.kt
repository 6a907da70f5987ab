/*
 * Carries a nullable flag saying whether account deletion is enabled; it defaults to false.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

data class AccountDeletionSettings(
    @SerializedName("account_deletion_status")
    val accountDeletionEnabled: Boolean? = false
)
