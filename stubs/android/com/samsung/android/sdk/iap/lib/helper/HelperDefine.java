// Stand-in for the Samsung in-app purchase SDK's constants (com.samsung.android.sdk.iap.lib.helper).
package com.samsung.android.sdk.iap.lib.helper;

public class HelperDefine {
    public enum OperationMode { OPERATION_MODE_PRODUCTION, OPERATION_MODE_TEST, OPERATION_MODE_TEST_FAILURE }
}
