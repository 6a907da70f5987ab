package com.welmeren.presentation.main.tvguide.components.presentation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.presentation.main.tvguide.components.data.EPGData;
import com.welmeren.presentation.main.tvguide.components.data.EPGDataImpl;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;
import com.welmeren.presentation.main.tvguide.components.utils.EPGClickListener;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Minutes;

/**
 * The guide grid: a reset button over one row a channel, its name in a fixed column and its
 * programmes laid out along the chosen day's time line, which scrolls sideways; a line marks now
 * and the programmes on now are selected. Each name and programme is a child text view.
 */
public class EPGView extends LinearLayout {

    private static final long NOW_REFRESH_MILLIS = 60_000;

    private final Button resetButton;
    private final LinearLayout channelColumn;
    private final HorizontalScrollView timeLine;
    private final FrameLayout programmes;
    private final View nowLine;
    private final int rowHeight;
    private final int minuteWidth;
    private final int padding;

    private EPGClickListener clickListener;
    private EPGData data;
    private DateTime dayStart = DateTime.now().withTimeAtStartOfDay();

    private final Runnable markNowEachMinute = new Runnable() {
        @Override
        public void run() {
            markNow();
            postDelayed(this, NOW_REFRESH_MILLIS);
        }
    };

    public EPGView(Context context) {
        this(context, null);
    }

    public EPGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rowHeight = getResources().getDimensionPixelSize(R.dimen.tvguide_row_height);
        minuteWidth = getResources().getDimensionPixelSize(R.dimen.tvguide_width_per_minute);
        padding = getResources().getDimensionPixelSize(R.dimen.tvguide_item_padding);

        resetButton = new Button(context);
        resetButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onResetClick();
            }
        });
        addView(resetButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        channelColumn = new LinearLayout(context);
        channelColumn.setOrientation(VERTICAL);
        programmes = new FrameLayout(context);
        timeLine = new HorizontalScrollView(context);
        timeLine.addView(programmes, new FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT));
        nowLine = new View(context);
        nowLine.setBackgroundColor(Color.RED);

        LinearLayout grid = new LinearLayout(context);
        grid.addView(channelColumn, new LayoutParams(rowHeight * 2, LayoutParams.WRAP_CONTENT));
        grid.addView(timeLine, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ScrollView rows = new ScrollView(context);
        rows.addView(grid);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEPGClickListener(EPGClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setResetButtonText(String text) {
        resetButton.setText(text);
    }

    /**
     * The day the time line covers: the whole day, in its time zone, of the given moment.
     */
    public void setDateTime(DateTime dateTime) {
        dayStart = dateTime.withTimeAtStartOfDay();
    }

    public void setEPGData(EPGDataImpl data) {
        clear();
        this.data = data;
        programmes.getLayoutParams().width = timeToX(dayStart.plusDays(1));
        for (int row = 0; row < data.getChannelCount(); row++) {
            EPGChannel channel = data.getChannel(row);
            TextView name = cell(channel.getName());
            final int channelPosition = row;
            name.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onChannelClick(channelPosition, channel, liveEvent(channelPosition));
                }
            });
            channelColumn.addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));

            List<EPGEvent> events = data.getEvents(row);
            for (int column = 0; column < events.size(); column++) {
                EPGEvent event = events.get(column);
                TextView programme = cell(event.getStartTime().withZone(dayStart.getZone()).toString("HH:mm") + " " + event.getTitle());
                programme.setTag(event);
                final int eventPosition = column;
                programme.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onEventClick(channelPosition, channel, eventPosition, event);
                    }
                });
                int left = timeToX(event.getStartTime());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.max(timeToX(event.getEndTime()) - left, 0), rowHeight);
                params.leftMargin = left;
                params.topMargin = row * rowHeight;
                programmes.addView(programme, params);
            }
        }
        programmes.addView(nowLine, new FrameLayout.LayoutParams(Math.max(minuteWidth / 2, 1), data.getChannelCount() * rowHeight));
        markNow();
    }

    /**
     * Jumps the time line to the current time (the grid doesn't animate).
     */
    public void scrollToNow(boolean animate) {
        timeLine.post(() -> timeLine.scrollTo(Math.max(timeToX(DateTime.now()) - timeLine.getWidth() / 2, 0), 0));
    }

    public boolean isLive(EPGEvent event) {
        return event.compareTo(DateTime.now()) == 0;
    }

    public boolean isFuture(EPGEvent event) {
        return event.compareTo(DateTime.now()) > 0;
    }

    public void start() {
        removeCallbacks(markNowEachMinute);
        post(markNowEachMinute);
    }

    public void stop() {
        removeCallbacks(markNowEachMinute);
    }

    public void clear() {
        data = null;
        channelColumn.removeAllViews();
        programmes.removeAllViews();
    }

    public void release() {
        stop();
        clear();
        clickListener = null;
    }

    private void markNow() {
        DateTime now = DateTime.now();
        if (nowLine.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) nowLine.getLayoutParams()).leftMargin = timeToX(now);
            nowLine.setVisibility(dayInterval().contains(now) ? VISIBLE : GONE);
            nowLine.requestLayout();
        }
        for (int i = 0; i < programmes.getChildCount(); i++) {
            View child = programmes.getChildAt(i);
            if (child.getTag() instanceof EPGEvent) {
                child.setSelected(isLive((EPGEvent) child.getTag()));
            }
        }
    }

    private EPGEvent liveEvent(int channelPosition) {
        if (data == null) {
            return null;
        }
        for (EPGEvent event : data.getEvents(channelPosition)) {
            if (isLive(event)) {
                return event;
            }
        }
        return null;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        cell.setPadding(padding, 0, padding, 0);
        cell.setSingleLine();
        cell.setBackgroundResource(android.R.drawable.list_selector_background);
        return cell;
    }

    /**
     * The time's place on the time line, clamped to the chosen day.
     */
    private int timeToX(DateTime time) {
        long minutes = (time.getMillis() - dayStart.getMillis()) / 60_000;
        return (int) Math.max(0, Math.min(minutes, Minutes.minutesIn(dayInterval()).getMinutes())) * minuteWidth;
    }

    private Interval dayInterval() {
        return new Interval(dayStart, dayStart.plusDays(1));
    }
}
