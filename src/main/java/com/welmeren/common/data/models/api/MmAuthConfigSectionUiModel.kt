/*
 * UI mirror of the section model, adding mutable view references set after construction.
 */
package com.welmeren.common.data.models.api

import android.view.View

/**
 * mandatoryMessage has no default, so every constructor call must pass it.
 */
data class MmAuthConfigSectionUiModel (
        val name: String? = null,
        val label: String? = null,
        val type: String? = null,
        val keyboard: String? = null,
        val options: Map<String, String>? = null,
        val description: String? = null,
        val isEnabled: Boolean? = false,
        val isMandatory: Boolean? = false,
        val mandatoryMessage: String?
) {
        // UI SPECIFIC FIELDS
        @Transient
        var view: View? = null
        /**
         * Both views sit outside the constructor, so equals, hashCode, copy and toString ignore
         * them, and transient fields are skipped by Gson.
         */
        @Transient
        var errorView: View? = null
}
