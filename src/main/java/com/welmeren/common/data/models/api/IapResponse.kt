package com.welmeren.common.data.models.api

/** The settings and the IAP plans of the legacy IAP call, fetched together at start-up. */
class IapResponse(val settings: SettingsResponse?, val newIapResponse: NewIapResponse)
