package com.welmeren.common;

import com.solvodor.inapppayments.IAPManager;

public class PlatformConstants {
    /**
     * Fixed at class initialization from the Google store id of IAPManager and never changes afterwards.
     */
    public static final int platformId = IAPManager.storeGoogle;
}
