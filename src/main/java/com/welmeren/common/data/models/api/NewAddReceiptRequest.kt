/*
 * Builds a receipt upload body by copying fields of an in-app purchase model into properties with
 * fixed JSON keys, each read once when the object is constructed.
 */
package com.welmeren.common.data.models.api

import com.billing.InAppPurchaseModel
import com.google.gson.annotations.SerializedName

/**
 * The model is used only in initializers, so it is not stored as a field and does not appear in
 * the serialized JSON.
 */
class NewAddReceiptRequest(inAppPurchaseModel: InAppPurchaseModel) {

    /**
     * Every property is nullable, so a null from the model passes through as it is.
     */
    @SerializedName("receipt")
    val receipt: String? = inAppPurchaseModel.originalJson

    /**
     * This key is camelCase, while most other keys here are snake_case.
     */
    @SerializedName("subscriptionId")
    val externalSubscriptionId: String? = inAppPurchaseModel.sku


    @SerializedName("token")
    val token: String? = inAppPurchaseModel.token

    @SerializedName("purchase_type")
    val purchaseType: String? = inAppPurchaseModel.productId

    @SerializedName("content_id")
    val contentId: String? = inAppPurchaseModel.orderId

    @SerializedName("external_id")
    val externalId: String? = inAppPurchaseModel.developerPayload

    @SerializedName("signature")
    val signature: String? = inAppPurchaseModel.signature

    @SerializedName("amazonUserId")
    val amazonUserId: String? = inAppPurchaseModel.introPrice

    @SerializedName("amazonReceiptId")
    val amazonReceiptId: String? = inAppPurchaseModel.introPeriod
}
