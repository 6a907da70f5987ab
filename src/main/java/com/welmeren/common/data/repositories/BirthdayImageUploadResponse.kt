/*
 * Reply parsed from BirthdaysApi.uploadImage, carrying ref, guid and fext strings.
 */
package com.welmeren.common.data.repositories

import androidx.annotation.Keep

@Keep
data class BirthdayImageUploadResponse(
    val ref: String,
    val guid: String,
    val fext: String
)
