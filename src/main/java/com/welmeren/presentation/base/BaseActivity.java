/*
 * Shared base for the app's activities. onCreate sets the orientation from the is_tablet boolean
 * resource before the framework creates the activity, then calls the subclass's initialize hook.
 * Subclasses set their layout with setContentViewAndBind, which keeps the ButterKnife Unbinder so
 * onDestroy can release the bindings. Helpers build a date, time and venue line with bold spans,
 * request only the runtime permissions not yet granted, and set up the support action bar with an
 * up button that onOptionsItemSelected turns into a back press. Activity results with request code
 * 3498 are passed on to IAPUtils.
 */
package com.welmeren.presentation.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.utils.IAPUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initialize();

    private Unbinder unbinder;

    /**
     * Builds the text as date, separator, time, separator, venue, and drops any part that is null
     * or empty. A present date or time is made bold and is always followed by the separator. For
     * example, with date "Mon", no time and venue "Hall", the result is a bold "Mon", the
     * separator, then "Hall". With a date but no venue, the text ends with the separator.
     */
    protected SpannableStringBuilder formatEventDetails(String date, String time, String venue) {

        final SpannableStringBuilder sb = new SpannableStringBuilder("");
        if (!TextUtils.isEmpty(date)) {
            // Span the date bold to show it prominently
            final StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.append(date);
            // The span starts at length minus date length because the date was just appended at
            // the end. SPAN_EXCLUSIVE_EXCLUSIVE stops the separator appended next from turning
            // bold too.
            sb.setSpan(bss, sb.length() - date.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(getString(R.string.date_time_venue_separator));
        }
        if (!TextUtils.isEmpty(time)) {
            // Span the time bold to show it prominently
            final StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.append(time);
            sb.setSpan(bss, sb.length() - time.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(getString(R.string.date_time_venue_separator));
        }
        if (!TextUtils.isEmpty(venue)) {
            sb.append(venue);
        }

        return sb;
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request with request
     * code 1001. If every permission is already granted, no request is made.
     */
    protected void requestMissingPermissions(String[] permissions) {
        List<String> needRequest = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        if (!needRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    needRequest.toArray(new String[0]),
                    1001);
        }
    }

    /**
     * Needs a support action bar from the theme or from setSupportActionBar, because
     * getSupportActionBar returns null otherwise and setTitle would then throw. The title is
     * stored, but setDisplayShowTitleEnabled(false) keeps it from being drawn.
     */
    protected void setupToolbar(String title) {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Use this instead of setContentView so the views get bound and the Unbinder is stored. With
     * plain setContentView, unbinder stays null and onDestroy skips unbinding.
     */
    protected void setContentViewAndBind(@LayoutRes int resId) {
        setContentView(resId);
        unbinder = ButterKnife.bind(this);
    }

    protected void setTabletOrientation(boolean isTablet) {
        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so that fragments in this activity still get their results.
        super.onActivityResult(requestCode, resultCode, data);

        // result of an in-app purchase flow
        if (requestCode == 3498) {
            IAPUtils.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate so the activity is laid out in that
        // orientation from the start. Tablets follow the sensor between both landscape
        // orientations, and phones stay in portrait.
        setTabletOrientation(getResources().getBoolean(R.bool.is_tablet));
        super.onCreate(savedInstanceState);
        // initialize runs after super.onCreate, so subclasses can call setContentViewAndBind and
        // setupToolbar inside it.
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbinder is null when the subclass never called setContentViewAndBind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, but the event still reaches super, and super's
        // answer is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
