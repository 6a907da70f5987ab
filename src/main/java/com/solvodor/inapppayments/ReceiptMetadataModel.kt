/*
 * Holds receipt details for a purchase; only accountId is required, the other fields may be null.
 */
package com.solvodor.inapppayments

data class ReceiptMetadataModel(
        val skuId: String?,
        val purchaseType: String?,
        val contentId: String?,
        val contentExternalId: String?,
        val accountId: String
)
