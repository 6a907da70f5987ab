/*
 * Startup configuration whose list getters replace absent lists with empty ones, so callers always
 * receive non-null lists.
 */
package com.welmeren.common.data.models.api.models

data class StartUpFile(
    val webSignUp: String? = "",
    private val avodCodes: List<String>? = null,
    private val menuSettings: List<Setting>? = null
    )
{
    fun getAvodCodes(): List<String> = avodCodes ?: ArrayList()
    fun getMenuSettings(): List<Setting> = menuSettings ?: ArrayList()
}
