/*
 * Wraps the receipt_exists flag. As a boxed Boolean it is null when the key is missing, so
 * unboxing it can throw.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class ReceiptExistsResponse {

    @SerializedName("receipt_exists")
    private Boolean receiptExists;

    public Boolean getReceiptExists() {
        return receiptExists;
    }

    public ReceiptExistsResponse(){
        super();
    }

    public ReceiptExistsResponse(Boolean receipt_exists){
        this.receiptExists = receipt_exists;
    }
}
