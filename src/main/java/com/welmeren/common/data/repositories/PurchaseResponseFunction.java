/*
 * An RxJava Function that hands a captured Retrofit response and the incoming Boolean purchase
 * outcome to PurchaseRepository.handlePurchaseResult, then emits that same response downstream.
 */
package com.welmeren.common.data.repositories;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class PurchaseResponseFunction implements Function {
    public final PurchaseRepository purchaseRepository;
    public final Response response;

    public PurchaseResponseFunction(PurchaseRepository purchaseRepository, Response response) {
        this.purchaseRepository = purchaseRepository;
        this.response = response;
    }

    // Handles the result and passes the response on
    @Override
    public final Object apply(Object o) {
        // The input must be a Boolean; any other type fails the cast, and the throw surfaces as an
        // Rx error.
        purchaseRepository.handlePurchaseResult(response, (Boolean) o);
        return response;
    }
}
