/*
 * Hosts one section screen. start() packs the endpoint, a live-event flag and a parent title into
 * the launch intent, and onCreate reads them back to put either a live-events fragment or a
 * section fragment in the container. The dependency component is built in inject() and handed out
 * by getComponent().
 */
package com.welmeren.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.presentation.live.LiveEventsFragment;
import com.welmeren.presentation.sections.SectionFragment;

import di.ComponentProvider.ComponentInjectable;
import base.BaseActivity;

public class NewSectionActivity extends BaseActivity implements ComponentInjectable {

    private NewSectionComponent component;

    /**
     * The extra keys written here must match the ones read in onCreate; rowLinks becomes the
     * endpoint extra.
     */
    public static void start(Context context, String rowLinks, boolean isLiveEventSection, String title) {
        context.startActivity(new Intent(context, NewSectionActivity.class)
                .putExtra("endpoint", rowLinks)
                .putExtra("is_live_event_section_key", isLiveEventSection)
                .putExtra("parent_title", title)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_section_activity_layout);

        final String endpoint = getIntent().getStringExtra("endpoint");

        // A null or empty endpoint leaves the container without a fragment, even when the live
        // flag is set.
        if (!TextUtils.isEmpty(endpoint)) {
            // The live flag defaults to false when absent; the live-events fragment is created
            // without the endpoint, which only the section fragment receives along with the parent
            // title.
            Fragment fragment = getIntent().getBooleanExtra("is_live_event_section_key", false) ?
                    LiveEventsFragment.newInstance() :
                    SectionFragment.newInstance(endpoint, false, getIntent().getStringExtra("parent_title"));

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.section_fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void inject() {
        component = NewSectionComponentFactory.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build();

        component.inject(this);
    }

    @Override
    public NewSectionComponent getComponent() {
        return component;
    }
}
