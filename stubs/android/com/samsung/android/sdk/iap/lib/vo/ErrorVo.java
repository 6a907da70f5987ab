// Stand-in for the Samsung in-app purchase SDK's error value (com.samsung.android.sdk.iap.lib.vo):
// a() = error code (0 = none), b() = error text.
package com.samsung.android.sdk.iap.lib.vo;

public class ErrorVo {
    private final int code;
    private final String message;

    public ErrorVo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
