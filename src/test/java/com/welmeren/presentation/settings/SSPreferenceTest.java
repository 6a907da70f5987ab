/*
 * Checks how SSPreference binds its row. Each test inflates the preference's own layout with a
 * SettingsTheme context, binds it through a test view holder, then reads the title, summary and
 * arrow views to see which ones are shown.
 */
package com.welmeren.presentation.settings;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.amcnetworks.cbscatchup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SSPreferenceTest {

    /**
     * Every inflation and every preference in these tests uses this themed context, so the rows
     * are built under SettingsTheme as on the settings screen.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.SettingsTheme);

    private View bind(SSPreference preference) {
        // The FrameLayout parent only supplies layout params; attachToRoot false keeps the row
        // detached, and the inflated row itself is returned.
        View row = LayoutInflater.from(context).inflate(preference.getLayoutResource(), new FrameLayout(context), false);
        preference.onBindViewHolder(PreferenceViewHolder.createInstanceForTests(row));
        return row;
    }

    @Test
    public void theVersionRowShowsOnlyItsSummaryWithoutAnArrow() {
        // An empty title with a summary is the version row's shape, so the test expects the
        // summary text and a GONE arrow.
        View row = bind(new SSPreference(context, "", "Version 1.0.0"));
        assertEquals("Version 1.0.0", ((TextView) row.findViewById(R.id.summary)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.preferenceArrow).getVisibility());
    }

    @Test
    public void aTitleOnlyRowHidesItsSummary() {
        View row = bind(new SSPreference(context, "Account", ""));
        assertEquals("Account", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.summary).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.preferenceArrow).getVisibility());
    }
}
