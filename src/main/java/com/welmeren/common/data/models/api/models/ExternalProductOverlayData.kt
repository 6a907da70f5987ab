/*
 * Holds the text, price, colour and image URL fields of a product overlay as Gson reads them from
 * JSON, each bound to a key by its @SerializedName annotation. Every field is a nullable String
 * that defaults to null, so a key missing from the payload leaves its field null and callers must
 * check each one. Prices and colours stay raw strings; nothing here parses them.
 */
package com.welmeren.common.data.models.api.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key strings, not the property names, must match the payload, so properties such as
 * strapColor3 can be renamed but their annotation strings cannot.
 */
data class ExternalProductOverlayData(

    @SerializedName("Skn")
    val skn: String? = null,

    @SerializedName("Description1")
    val description1: String? = null,
    @SerializedName("Description2")
    val description2: String? = null,
    @SerializedName("Description3")
    val description3: String? = null,
    @SerializedName("Description4")
    val description4: String? = null,
    @SerializedName("Description5")
    val description5: String? = null,
    @SerializedName("SubPrice1Heading")
    val subPrice1Heading: String? = null,
    @SerializedName("SubPrice1")
    val subPrice1: String? = null,
    @SerializedName("StrapText3")
    val strapText3: String? = null,
    @SerializedName("StrapColour3")
    val strapColor3: String? = null,
    @SerializedName("Price")
    val price: String? = null,
    @SerializedName("PriceTextColour")
    val priceTextColor: String? = null,
    @SerializedName("PostageAndHandling")
    val postageAndHandling: String? = null,
    @SerializedName("PartPaymentHeader")
    val partPaymentHeader: String? = null,
    @SerializedName("PartPayment")
    val partPayment: String? = null,

    @SerializedName("CountryCallNowImageUrl")
    val callNowImageUrl: String? = null,
    @SerializedName("CountryOrderNowImageUrl")
    val orderNowImageUrl: String? = null,
    @SerializedName("TVSNLogoUrl")
    val logoUrl: String? = null,

    @SerializedName("InstantBuyText")
    val instantBuyText: String? = null,
    @SerializedName("InstantBuyImage")
    val instantBuyImageUrl: String? = null,

    )
