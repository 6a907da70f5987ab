/*
 * Holds an Android Context passed at construction and exposes no methods.
 */
package com.welmeren.common.data.datasources;

import android.content.Context;

public class ClientBuildDataSource {
    private final Context context;

    public ClientBuildDataSource(Context context) {
        this.context = context;
    }
}
