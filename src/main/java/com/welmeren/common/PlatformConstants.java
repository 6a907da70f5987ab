package com.welmeren.common;

import com.solvodor.inapppayments.IAPManager;

public class PlatformConstants {
    /**
     * Fixed at class initialization from IAPManager.b and never changes afterwards.
     */
    public static final int platformId = IAPManager.b;
}
