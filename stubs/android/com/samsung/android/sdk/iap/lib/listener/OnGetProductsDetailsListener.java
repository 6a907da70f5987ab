// Stand-in for a Samsung in-app purchase SDK callback (com.samsung.android.sdk.iap.lib.listener): the
// error (code 0 = none) and the products found.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;

import java.util.ArrayList;

public interface OnGetProductsDetailsListener {
    void a(ErrorVo error, ArrayList<ProductVo> list);
}
