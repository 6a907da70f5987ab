/*
 * Wraps the app's Resources in a subclass that records the entry name of each bool read, hands it
 * to FeatureFlagDataSource, then reflectively calls every public boolean flag method. For each one
 * it checks that the resource read is named after the method and that the returned value is that
 * resource's value.
 */
package com.welmeren.common.data.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Each named flag reads its own bool resource: isZenDeskEnabled reads R.bool.feature_zen_desk_enabled, and so on. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagDataSourceTest {

    @Test
    @SuppressWarnings("deprecation")
    public void everyNamedFlagReadsTheResourceOfItsName() throws Exception {
        Resources real = RuntimeEnvironment.getApplication().getResources();
        // A one-element array, because the anonymous subclass can only capture effectively final
        // locals but must write the last name read.
        String[] read = new String[1];
        Resources watched = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                read[0] = real.getResourceEntryName(id);
                return real.getBoolean(id);
            }
        };
        FeatureFlagDataSource flags = new FeatureFlagDataSource(watched);
        int named = 0;
        for (Method m : FeatureFlagDataSource.class.getDeclaredMethods()) {
            // Skips non-public and non-boolean methods and every method starting with
            // "isFeatureFlag".
            if (!Modifier.isPublic(m.getModifiers()) || m.getReturnType() != boolean.class || m.getName().startsWith("isFeatureFlag")) continue;
            read[0] = null;
            boolean value = (boolean) m.invoke(flags);
            // Strips a leading is/get, inserts underscores at case changes and lowercases:
            // isZenDeskEnabled gives ZenDeskEnabled, then zen_desk_enabled. The second split keeps
            // acronyms whole, so a name like HDRVideo becomes hdr_video.
            String name = m.getName().replaceFirst("^(is|get)(?=[A-Z])", "").replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", "_").toLowerCase();
            assertEquals(m.getName(), "feature_" + name, read[0]);
            // Looks the resource up again by name in the app's package, so the value is compared
            // against the resource itself and not just against what the wrapper passed on.
            assertEquals(m.getName(), real.getBoolean(real.getIdentifier(read[0], "bool", RuntimeEnvironment.getApplication().getPackageName())), value);
            named++;
        }
        // Guards against the reflection loop matching nothing: at least 41 flags must have been
        // checked.
        assertTrue(named > 40);
    }
}
