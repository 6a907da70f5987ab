/*
 * Bundles genre, language and year as strings, and implements Serializable for Java serialization.
 */
package com.welmeren.common.data.models.api.models.youbora

import java.io.Serializable

data class YouboraContentMetadata(
    val genre: String,
    val language: String,
    val year: String
) : Serializable
