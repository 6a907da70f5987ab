// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), whose admanager API no Maven registry serves.
// Why an ad request failed: a code and a message.
package com.google.android.gms.ads;

public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * No getters, unlike the real getCode and getMessage.
     */
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
