package com.welmeren.common.data.models

import com.welmeren.common.R
import com.welmeren.common.data.datasources.SharedPrefDataSource
import com.welmeren.common.data.models.api.models.startup.PolicyLinks
import com.welmeren.common.data.models.api.models.startup.SupportLinks
import com.welmeren.common.data.models.api.models.startup.ZenDeskConfig
import com.welmeren.common.utils.ResourceProvider

class ClientConfigDataSource(
    private val resourceProvider: ResourceProvider,
    private val sharedPrefDataSource: SharedPrefDataSource,
) {
    val supportLinks: SupportLinks?
        get() = sharedPrefDataSource.getRegionalConfig()?.supportLinks

    val policies: PolicyLinks?
        get() = sharedPrefDataSource.getRegionalConfig()?.policiesLinks

    /**
     * Built from bundled string resources rather than stored config, so it stays non-null even
     * before any regional config exists.
     */
    val localZenDesk: ZenDeskConfig
        get() = ZenDeskConfig(
            zendeskAppId = resourceProvider.getString(R.string.zen_desk_application_id),
            zendeskClientId = resourceProvider.getString(R.string.zen_desk_auth_client_id),
            zendeskDomain = resourceProvider.getString(R.string.zen_desk_url)
        )

    val regionalZenDesk: ZenDeskConfig?
        get() = sharedPrefDataSource.getRegionalConfig()?.zenDeskConfig

    val regionCode: String
        get() = sharedPrefDataSource.getRegionalConfig()?.regionCode ?: ""

    val copyrightText: String
        get() = sharedPrefDataSource.getRegionalConfig()?.company?.copyright ?: ""

}
