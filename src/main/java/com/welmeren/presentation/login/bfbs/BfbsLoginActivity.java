package com.welmeren.presentation.login.bfbs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.presentation.startup.StartUpActivity;

import java.util.Collections;

/**
 * The login screen opened after logout when R.bool.show_login_on_startup is set: the app's
 * sign-in step, then the start-up screen.
 */
public class BfbsLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AuthDialogMobile.showAuthDialog(getSupportFragmentManager(), Collections.singletonList("free"),
                    NewAuthViewModel.AuthStep.LOGIN, (hasSession, subscriptions) -> {
                        startActivity(new Intent(this, StartUpActivity.class));
                        finish();
                    });
        }
    }
}
