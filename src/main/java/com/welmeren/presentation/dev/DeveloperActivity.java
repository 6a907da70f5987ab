/*
 * Activity that closes itself as soon as it is created, showing no content of its own.
 */
package com.welmeren.presentation.dev;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DeveloperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
