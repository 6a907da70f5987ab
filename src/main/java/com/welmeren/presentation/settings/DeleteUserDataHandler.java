/*
 * Relays the DeleteUserDataListener callback to DownloadSettingsActivity.onUserDataDeleted. It
 * keeps the activity, view and dialog it was built with and passes them along, with true, when
 * onDataDeleted fires.
 */
package com.welmeren.presentation.settings;

import android.content.DialogInterface;
import android.view.View;

import com.welmeren.common.analytics.DeleteUserDataListener;

public final class DeleteUserDataHandler implements DeleteUserDataListener {
    public final DownloadSettingsActivity activity;
    public final View view;
    public final DialogInterface dialog;

    public DeleteUserDataHandler(DownloadSettingsActivity activity, View view,
        DialogInterface dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onDataDeleted() {
        DownloadSettingsActivity.onUserDataDeleted(this.activity, this.view,
                this.dialog, true);
    }
}
