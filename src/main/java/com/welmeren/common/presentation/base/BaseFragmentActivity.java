/*
 * Base activity that binds views with ButterKnife when setContentAndBind is used and releases that
 * binding in onDestroy. Activity results carrying request code 3498 are also handed to IAPUtils;
 * other results go only to the superclass.
 */
package com.welmeren.common.presentation.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmeren.common.utils.IAPUtils;

public abstract class   BaseFragmentActivity extends FragmentActivity {

    private Unbinder unbinder;

    protected void setContentAndBind(int layoutId) {
        setContentView(layoutId);
        unbinder = ButterKnife.bind(this);
    }

    public abstract void initComponents();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3498) {
            IAPUtils.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initComponents runs before super.onCreate, so subclass code there cannot rely on
        // anything the framework sets up in onCreate.
        initComponents();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
