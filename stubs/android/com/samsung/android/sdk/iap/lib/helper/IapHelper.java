// Stand-in for the Samsung in-app purchase SDK (com.samsung.android.sdk.iap.lib), which no Maven registry
// serves. There is no Galaxy Store behind it, so it answers "not paid": an error with no products, an
// empty owned list, and a failed payment. Member names are the obfuscated ones the app calls:
// m = getInstance, v = setOperationMode, o = getProductsDetails, n = getOwnedList, x = startPayment.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

import java.util.ArrayList;

public class IapHelper {
    /** Error code and text when the store cannot be reached. */
    private static final int IAP_ERROR_INITIALIZATION = -1000;
    private static final String NO_STORE = "Samsung IAP service is not available";

    private static IapHelper instance;
    private HelperDefine.OperationMode mode = HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    public static synchronized IapHelper m(Context context) {
        if (instance == null) instance = new IapHelper();
        return instance;
    }

    public void v(HelperDefine.OperationMode mode) {
        this.mode = mode;
    }

    /**
     * o, n and x call the listener before they return and ignore their other arguments, while
     * Samsung's IapHelper calls it later, once its store service or payment screen has answered.
     */
    public boolean o(String itemIds, OnGetProductsDetailsListener listener) {
        listener.a(new ErrorVo(IAP_ERROR_INITIALIZATION, NO_STORE), new ArrayList<>());
        return true;
    }

    public boolean n(String productType, OnGetOwnedListListener listener) {
        listener.a(new ErrorVo(IAP_ERROR_INITIALIZATION, NO_STORE), new ArrayList<>());
        return true;
    }

    public boolean x(String itemId, String passThroughParam, boolean showSuccessDialog, OnPaymentListener listener) {
        listener.a(new ErrorVo(IAP_ERROR_INITIALIZATION, NO_STORE), null);
        return true;
    }
}
