/*
 * UI form of the response, holding screen models in a string-keyed map rather than a list.
 */
package com.welmeren.common.data.models.api

data class MmAuthConfigResponseUiModel(
        val data: Map<String, MmAuthConfigUiModel>? = null
)
