/*
 * Hosts the gateway login screen, which is started for a result, and builds the component that its
 * WebGatewayLoginFragment looks up from the activity to inject itself.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.presentation.base.BaseActivity;

public class GatewayActivity extends BaseActivity
        implements DaggerUtils.HasComponent<GatewayActivityComponent> {

    private GatewayActivityComponent component;

    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, GatewayActivity.class);
        // The null options Bundle starts the activity with default options; the fragment later
        // sets RESULT_OK or RESULT_CANCELED, which reaches the caller under the given request
        // code.
        context.startActivityForResult(intent,
                requestCode,
                null);
    }

    @Override
    public void initialize() {
        component = DaggerGatewayActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build();
    }

    @Override
    public GatewayActivityComponent getComponent() {
        // Null until initialize has run; the fragment's injection in onActivityCreated relies on
        // it already being set.
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gateway);

        setupToolbar(getResources().getString(R.string.login));
    }
}
