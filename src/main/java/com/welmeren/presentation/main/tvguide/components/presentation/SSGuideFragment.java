package com.welmeren.presentation.main.tvguide.components.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.tabs.TabLayout;
import com.welmeren.presentation.main.tvguide.components.data.EPGDataImpl;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;
import com.welmeren.presentation.main.tvguide.components.utils.EPGClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Interval;

/**
 * Base fragment for the TV guide.
 * <p>
 * The guide itself is a {@link EPGView} class. This uses a {@link TabLayout} to represent
 * the days. Each tab has its date set using {@link TabLayout.Tab#setTag(Object)}.
 */
public abstract class SSGuideFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    protected boolean tabsPopulating;
    protected TabLayout tabLayout;
    protected EPGView epgView;
    protected SwipeRefreshLayout swipeRefresh;
    protected TextView errorTitleView;
    protected TextView errorSubtitleView;
    protected View errorView;

    private View progressView;
    private int tabLayoutRes;
    private int epgLayoutRes;
    private boolean scrollPending;

    /**
     * Creates the tabs for the epg view. One tab for each day.
     *
     * @param count number of days
     */
    protected void createTabs(int count) {
        tabsPopulating = true;

        tabLayout.removeAllTabs();

        // This map ensures that the order of the keys is preserved.
        Map<String, DateTime> dates = new LinkedHashMap<>();
        // Always zero or below, whatever the sign of the today index, so the loop starts that many
        // days before today; e.g. an index of 2 gives -2.
        int startIndex = Math.min(0, Math.abs(getTodayTabIndex()) * -1);
        for (int i = startIndex; i < count; i++) {
            String labelFormat;

            // Yesterday, today and tomorrow use the subclass's label; other days are
            // formatted from their date.
            if (i >= -1 && i <= 1) {
                labelFormat = getDayLabel(i);
            } else {
                // Joda pattern: short day name and day of month, applied to the tab's date further
                // down.
                labelFormat = "EE d";
            }

            // Each tab is offset from the current time in the guide's zone, so the tag is a moment
            // within that day rather than its midnight.
            DateTime dt = DateTime.now().withZone(getTimeZone());
            if (i >= 0) {
                dt = dt.plusDays(i);
            } else {
                dt = dt.minusDays(Math.abs(i));
            }

            if (i > 1 || i < -1) {
                labelFormat = dt.toString(labelFormat);
            }
            // Labels are the map keys, so two days with the same label would share one tab and the
            // later date would win.
            dates.put(labelFormat, dt);
        }

        for (String label : dates.keySet()) {
            DateTime dt = dates.get(label);
            TextView textView = new TextView(getContext());
            textView.setId(android.R.id.text1);
            textView.setGravity(Gravity.CENTER);
            textView.setAllCaps(true);
            textView.setTextColor(AppCompatResources.getColorStateList(getContext(),R.color.epg_tab_color));

            // The label must be the text that TabLayout puts into the custom view.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(textView).setIcon(null).setText(label);

            // onTabSelected reads this tag back as a DateTime.
            tab.setTag(dt);
            tabLayout.addTab(tab);
        }

        // Tab layout creates the tabs before the fragment has a layout constructed.
        // As soon as a layout is available, we'll scroll to today.
        scrollPending = true;
    }

    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Replaces the guide contents, jumps to the current time, then swaps the progress view for the
     * guide.
     */
    public void showData(EPGDataImpl data) {
        this.epgView.setEPGData(data);
        epgView.scrollToNow(true);

        hideProgress();
        epgView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is assumed to be the DateTime set in createTabs; a missing tag would throw here.
        DateTime selectedDate = ((DateTime) tab.getTag()).withZone(getTimeZone());
        Interval today = new Interval(DateTime.now().withZone(getTimeZone())
                .withTimeAtStartOfDay(), Days.ONE);

        // Selections made while the tabs are still being populated don't load a date.
        if (!tabsPopulating) {
            onDateSelected(selectedDate);
        }

        // Population ends once a tab inside today's interval is selected; until then no date is
        // loaded.
        if (today.contains(selectedDate)) {
            tabsPopulating = false;
        }

        TextView tabView = tab.view.findViewById(android.R.id.text1);
        tabView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tabView = tab.view.findViewById(android.R.id.text1);
        tabView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        errorTitleView.setText(getErrorTitleText());
        errorSubtitleView.setText(getErrorSubtitleText());
        epgView.setResetButtonText(getResetButtonText());
        // Tabs must exist before the listener is attached, so their creation doesn't fire it.
        createTabs(getDayCount());
        tabLayout.addOnTabSelectedListener(this);
        epgView.setEPGClickListener(new EPGClickListener() {
            @Override
            public void onChannelClick(int channelPosition, EPGChannel channel, EPGEvent event) {
                if (channel != null && event != null) {
                    onEventSelected(channel, event);
                }
            }

            @Override
            public void onEventClick(int channelPosition, EPGChannel channel, int eventPosition, EPGEvent event) {
                if (channel != null && event != null) {
                    if (epgView.isLive(event)) {
                        onLiveEventClick(channel, event);
                    } else if (epgView.isFuture(event)) {
                        onFutureEventClick(channel, event);
                    } else {
                        onPastEventClick(channel, event);
                    }
                }
            }

            @Override
            public void onResetClick() {
                // if we're on the current tab then go back to the current date/time
                if (tabLayout.getSelectedTabPosition() == getTodayTabIndex()) {
                    epgView.scrollToNow(true);
                } else {
                    // Selecting the today tab goes through onTabSelected, which loads that day.
                    tabLayout.getTabAt(getTodayTabIndex()).select();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resources are read here because onCreateView needs them to inflate the subclass layouts.
        tabLayoutRes = getTabLayoutRes();
        epgLayoutRes = getEpgLayoutRes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tvguide, container, false);

        progressView = view.findViewById(R.id.progressbar);
        errorView = view.findViewById(R.id.error_placeholder);
        errorTitleView = errorView.findViewById(R.id.tv_error_title);
        errorSubtitleView = errorView.findViewById(R.id.tv_error_subtitle);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        swipeRefresh.setEnabled(false);

        FrameLayout tabsContainer = view.findViewById(R.id.tabs_container);
        FrameLayout epgContainer = view.findViewById(R.id.epg_container);

        // Each inflated layout must have the TabLayout or EPGView as the first child of a
        // FrameLayout root, or these casts fail.
        FrameLayout tabLayoutFrame = (FrameLayout) inflater.inflate(tabLayoutRes, tabsContainer, true);
        tabLayout = (TabLayout) tabLayoutFrame.getChildAt(0);

        FrameLayout epgViewFrame = (FrameLayout) inflater.inflate(epgLayoutRes, epgContainer, true);
        epgView = (EPGView) epgViewFrame.getChildAt(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Released before the base class tears down the view.
        epgView.release();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        epgView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        epgView.stop();
    }

    /**
     * The current tab must be scrolled, but only after the tabs are created. This will only occur
     * once the fragment's view is created.
     */
    private void scrollToDate(DateTime date) {
        if (scrollPending) {
            scrollPending = false;
            // Waits for the next draw so the tab layout has been measured before today's tab is
            // selected.
            tabLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the selection runs only once.
                    tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    tabLayout.getTabAt(getTodayTabIndex()).select();
                    return true;
                }
            });
        }

        // Old events are cleared and the guide hidden until showData is called with the new day's
        // data.
        epgView.clear();
        showProgress();
        epgView.setVisibility(View.INVISIBLE);

        epgView.setDateTime(date);
    }

    /**
     * @return the timezone used to get events
     */
    protected abstract DateTimeZone getTimeZone();

    /**
     * @return the number of days
     */
    protected abstract int getDayCount();

    /**
     * @return the day's label
     * This is used to provide a user-friendly label.
     */
    protected abstract String getDayLabel(int position);

    /**
     * Provides an index for the date view to scroll to when first loaded
     *
     * @return index for today tab. Defaults to 0.
     */
    protected int getTodayTabIndex() {
        return 0;
    }

    /**
     * @return layout resource for the tabs
     */
    protected abstract int getTabLayoutRes();

    /**
     * @return layout resource for the epg
     */
    protected abstract int getEpgLayoutRes();

    /**
     * @return error title to display when the guide can't load
     */
    protected abstract String getErrorTitleText();

    /**
     * @return error subtitle to display when the guide can't load
     */
    protected abstract String getErrorSubtitleText();

    /**
     * @return text for the epg's reset button
     */
    protected abstract String getResetButtonText();

    /**
     * Called when a new date is selected
     */
    protected void onDateSelected(DateTime date) {
        scrollToDate(date);
    }

    /**
     * Called when a new channel is selected
     */
    protected abstract void onEventSelected(EPGChannel channel, EPGEvent event);

    /**
     * Callback for when a live Guide Event item is clicked
     */
    protected abstract void onLiveEventClick(EPGChannel channel, EPGEvent event);

    /**
     * Callback for when a future Guide Event item is clicked
     */
    protected abstract void onFutureEventClick(EPGChannel channel, EPGEvent event);

    /**
     * Callback for when any other Guide Event item is clicked
     */
    protected abstract void onPastEventClick(EPGChannel channel, EPGEvent event);
}
