/*
 * Maps a status code string to display text: codes "0" to "6" resolve to string resources, with
 * "6" filling a format resource with a second resource, and any other code is returned as is
 * unless it is empty.
 */
package com.welmeren.common.data;

import android.text.TextUtils;

import com.welmeren.common.R;
import com.welmeren.common.utils.ResourceProvider;

public class AuthStatusSS {
    private final String status;
    private final String message;

    public AuthStatusSS(String status) {
        this.status = status;
        message = null;
    }

    /**
     * status must be non-null, because a switch on a null String throws NullPointerException.
     */
    public String getStatusMessage(ResourceProvider resourceProvider) {
        switch (status) {
            case "0":
                return resourceProvider.getString(R.string.auth_status_0);
            case "1":
                return resourceProvider.getString(R.string.auth_status_1);
            case "2":
                return resourceProvider.getString(R.string.auth_status_2);
            case "3":
                return resourceProvider.getString(R.string.auth_status_3);
            case "4":
                return resourceProvider.getString(R.string.auth_status_4);
            case "5":
                return resourceProvider.getString(R.string.auth_status_5);
            case "6":
                return String.format(resourceProvider.getString(R.string.auth_status_6_format), resourceProvider.getString(R.string.auth_status_6_format_arg));
            // Codes "7" and "8" have no string resource, so the code itself is returned.
            case "7":
            case "8":
                return status;
            default:
                // An empty status yields the default resource text; any other unknown code comes
                // back unchanged, so "9" returns "9".
                return TextUtils.isEmpty(status) ? resourceProvider.getString(R.string.auth_status_default) : status;
        }
    }
}
