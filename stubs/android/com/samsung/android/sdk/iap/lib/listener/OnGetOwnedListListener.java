// Stand-in for a Samsung in-app purchase SDK callback (com.samsung.android.sdk.iap.lib.listener): the
// error (code 0 = none) and the owned items found.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;

import java.util.ArrayList;

public interface OnGetOwnedListListener {
    void a(ErrorVo error, ArrayList<OwnedProductVo> list);
}
