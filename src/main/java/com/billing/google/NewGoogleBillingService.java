/*
 * Builds a GoogleBillingService for a given list of product ids by storing that list in the
 * inherited skus field.
 */
package com.billing.google;

import android.content.Context;

import java.util.List;

/**
 * The Google Play billing service the store manager creates: the Google service set up for the
 * given product ids.
 */
public class NewGoogleBillingService extends GoogleBillingService {
    public NewGoogleBillingService(Context context, List<String> skus) {
        this.skus = skus;
    }
}
