package com.welmeren.common.data.models.api

/**
 * UI form of one auth screen: title, subtitle and its sections.
 */
data class MmAuthConfigUiModel (
        val title: String? = null,
        val subtitle: String? = null,
        val data: List<MmAuthConfigSectionUiModel>? = null
)
