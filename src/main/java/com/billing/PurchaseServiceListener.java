/*
 * Callback contract for one-off purchases and for the list of owned SKUs.
 */
package com.billing;

import java.util.List;

public interface PurchaseServiceListener
{
    void onInAppPurchased(String developerPayload);

    void onOwnedSkus(List<String> skuList);
}
