/*
 * Holds display state for an external product: whether to show a buy button, plus the link and
 * price.
 */
package com.welmeren.common.data.models.api.models

data class ExternalProductUiModel(
    val showBuyProductButton: Boolean = false,
    val url: String? = null,
    val price: String? = null
)
