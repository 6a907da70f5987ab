/*
 * External player whose name, package name, URL scheme and deep-link prefix are all read from
 * string resources once, at construction. The URI it builds appends a referrer query parameter
 * derived from the calling app's package name.
 */
package com.welmeren.common.presentation.player

import android.content.Context
import android.net.Uri
import com.welmeren.common.R

class BbcExternalPlayer(private val context: Context) : ExternalPlayer() {

    override val name: String
    override val packageName: String
    private val baseUrl: String
    override val baseScheme: String
    override val baseDeepLink: String

    init {
        name = context.getString(R.string.bbc_iplayer)
        packageName = context.getString(R.string.bbc_iplayer_package_name)
        baseUrl = context.getString(R.string.bbc_iplayer_base_url)
        baseScheme = context.getString(R.string.bbc_iplayer_base_scheme)
        baseDeepLink = context.getString(R.string.bbc_iplayer_base_deep_link)
    }

    override fun buildUri(url: String, context: Context): Uri {
        val packageName = context.packageName
        // Dots become underscores, so a package com.example.app yields
        // bbc_referrer=com_example_app; the url gains its first query parameter here.
        return Uri.parse("$url?bbc_referrer=${packageName.replace(".", "_")}")
    }

}
