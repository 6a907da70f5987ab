/*
 * Saves a StartUpFile parsed by Gson from a small JSON sample through one StartUpFileDataSource
 * and reads it back through a fresh instance on the same "startup" SharedPreferences, so the value
 * must come from the prefs and not from memory. A second test reads one feature flag and the
 * application name through the app's resources.
 */
package com.welmeren.common.data.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.welmeren.common.R;
import com.welmeren.common.data.models.api.models.StartUpFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpFileDataSourceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startUpFileSurvivesARestart() {
        SharedPreferences prefs = context.getSharedPreferences("startup", Context.MODE_PRIVATE);
        // Empty prefs give null, not an empty StartUpFile.
        assertNull(new StartUpFileDataSource(prefs).getStartUpFile());

        StartUpFile file = new Gson().fromJson(
                "{\"webSignUp\":\"signup\",\"avodCodes\":[\"a1\"],\"menuSettings\":[{\"title\":\"Terms\",\"type\":\"terms\"}]}",
                StartUpFile.class);
        new StartUpFileDataSource(prefs).saveStartUpFile(file);

        // A new instance, so nothing held by the one that saved can supply the result.
        StartUpFile restored = new StartUpFileDataSource(prefs).getStartUpFile();
        assertEquals("signup", restored.getWebSignUp());
        assertEquals("a1", restored.getAvodCodes().get(0));
        assertEquals("Terms", restored.getMenuSettings().get(0).getTitle());
    }

    @Test
    public void featureFlagsComeFromTheLinkedResources() {
        FeatureFlagDataSource flags = new FeatureFlagDataSource(context.getResources());
        // isFeatureFlagCapitalA must agree with R.bool.feature_flag_capital_a.
        assertEquals(context.getResources().getBoolean(R.bool.feature_flag_capital_a), flags.isFeatureFlagCapitalA());
        // The string is read from the app module's R, not the common module's, so it checks which
        // resources are linked into the test build.
        assertEquals("Catch-up TV", context.getString(com.amcnetworks.cbscatchup.R.string.app_name));
    }
}
