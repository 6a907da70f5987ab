// Stand-in for a Samsung in-app purchase SDK callback (com.samsung.android.sdk.iap.lib.listener): the
// error (code 0 = none) and the purchase made, if any.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

public interface OnPaymentListener {
    void a(ErrorVo error, PurchaseVo purchase);
}
