package com.welmeren.presentation.live;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.models.base.LiveEventPayload;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.models.LiveEventItemUiModel;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.glide.GlideApp;
import com.welmeren.presentation.base.BaseActivity;
import com.welmeren.presentation.player.ExoPlayerActivity;

/**
 * The page of one live event. It shows the payload it was started with at once, then follows the
 * event from the server (events/info/{id}, polled by the view model): a countdown while upcoming,
 * a play button once the event may be watched, a banner when it has ended or was cancelled.
 */
public class LiveEventActivity extends BaseActivity implements DaggerUtils.HasComponent<LiveEventActivityComponent> {

    private static final String EXTRA_PAYLOAD = "live_event_payload";

    private LiveEventActivityComponent component;
    private LiveEventsViewModel viewModel;
    private LiveEventItemUiModel event;

    public static Intent createIntent(Context context, LiveEventPayload payload) {
        return new Intent(context, LiveEventActivity.class).putExtra(EXTRA_PAYLOAD, payload);
    }

    @Override
    public void initialize() {
        component = DaggerLiveEventActivityComponent.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build();
        component.inject(this);
        setContentView(R.layout.activity_live_event);

        LiveEventPayload payload = getIntent().getParcelableExtra(EXTRA_PAYLOAD);
        bindPayload(payload);
        findViewById(R.id.btn_play).setOnClickListener(v -> play());

        viewModel = SSViewModelUtils.getViewModelForActivity(LiveEventsViewModel.class, component, this);
        viewModel.getLoadingLiveData().observe(this, loading ->
                findViewById(R.id.progressBar).setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getSingleEventData().observe(this, this::bindEvent);
        viewModel.observeEvent(payload.getId() == null ? "" : payload.getId(), true, false);
    }

    @Override
    public LiveEventActivityComponent getComponent() {
        return component;
    }

    private void bindPayload(LiveEventPayload payload) {
        ((TextView) findViewById(R.id.live_event_title)).setText(payload.getTitle());
        ((TextView) findViewById(R.id.live_event_subtitle)).setText(payload.getSubtitle());
        ((TextView) findViewById(R.id.live_event_description)).setText(payload.getDescription());
        ((TextView) findViewById(R.id.date_time_venue)).setText(
                formatEventDetails(payload.getLocalisedDate(), payload.getLocalisedTime(), payload.getVenue()));
        if (!TextUtils.isEmpty(payload.getImage())) {
            ImageView image = findViewById(R.id.highlight_image);
            GlideApp.withActivity(this).load(Uri.parse(payload.getImage())).into(image);
        }
    }

    private void bindEvent(LiveEventItemUiModel model) {
        event = model;
        ((TextView) findViewById(R.id.live_event_title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.live_event_subtitle)).setText(model.getSubtitle());
        ((TextView) findViewById(R.id.live_event_description)).setText(model.getDescription());
        ((TextView) findViewById(R.id.date_time_venue)).setText(
                formatEventDetails(model.getOverlayText(), model.getOverlaySubtext(), model.getPromoImage()));

        String state = model.getStatus() == null ? null : model.getStatus().getState();
        TextView status = findViewById(R.id.live_event_status);
        View countdown = findViewById(R.id.group_countdown);
        status.setVisibility(View.VISIBLE);
        countdown.setVisibility(View.GONE);
        if ("upcoming".equals(state)) {
            status.setVisibility(View.GONE);
            countdown.setVisibility(View.VISIBLE);
            scrollClock(R.id.event_countdown_primary, model.getPrimaryLabel());
            scrollClock(R.id.event_countdown_secondary, model.getSecondaryLabel());
            scrollClock(R.id.event_countdown_tertiary, model.getTertiaryLabel());
            scrollClock(R.id.event_countdown_quaternary, model.getQuaternaryLabel());
        } else if ("live".equals(state)) {
            status.setText(R.string.event_live_now);
        } else if ("ended".equals(state)) {
            status.setText(R.string.event_ended);
        } else if ("cancelled".equals(state) || "canceled".equals(state)) {
            status.setText(getString(R.string.event_cancelled) + "\n" + getString(R.string.event_cancelled_subtitle));
        } else {
            status.setVisibility(View.GONE);
        }
        // featured = the event is playing and this user may watch it (worked out by the view model).
        findViewById(R.id.btn_play).setVisibility(model.isFeatured() ? View.VISIBLE : View.GONE);
    }

    private void scrollClock(int id, String label) {
        ((DigitalClock) findViewById(id)).scrollTo(label == null ? 0 : Integer.parseInt(label));
    }

    private void play() {
        if (event != null && event.isFeatured()) {
            ExoPlayerActivity.launchPlayer(this, PlaybackItem.fromLiveEvent(event), "Live Events");
        }
    }
}
