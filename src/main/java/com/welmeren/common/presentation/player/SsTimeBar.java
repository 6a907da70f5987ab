/*
 * Wraps an inner DefaultTimeBar and forwards the TimeBar calls to it, adding a floating time label
 * and a thumbnail preview that follow the scrub position. On scrub start it opens a sprite-sheet
 * decoder and parses a cue file on an io thread, pushing both through subjects. Each scrub move
 * pushes the position, and combineLatest decodes the matching sprite region and shows it on the
 * main thread. The child views are found and the listeners wired in onFinishInflate, so the other
 * methods need inflation to have finished; release disposes the subscriptions.
 */
package com.welmeren.common.presentation.player;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.welmeren.common.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class SsTimeBar extends ConstraintLayout implements TimeBar
{

    /**
     * Child views looked up in onFinishInflate; null before that.
     */
    private TextView timeLabel;
    private ImageView previewImage;
    private DefaultTimeBar timeBar;

    /**
     * Kept here only so getKeyTimeIncrement can return it; the inner bar gets the same value.
     */
    private long keyTimeIncrement;

    /**
     * The three subjects feed the combineLatest in setUpScrubListener. Decoder and regions are
     * emitted once per scrub start and position once per move; combineLatest keeps the latest of
     * each, so a failed load falls back to the previous scrub's decoder or regions.
     */
    private PublishSubject<BitmapRegionDecoder> decoderSubject = PublishSubject.create();
    private PublishSubject<Map<Pair<Long, Long>, Rect>> regionsSubject = PublishSubject.create();
    private PublishSubject<Long> positionSubject = PublishSubject.create();

    /**
     * Both flags come from setDisplayFlags and are read on every label update.
     */
    private boolean showRemaining;
    private boolean showScrubText;
    /**
     * Player position set through setCurrentPlayerPosition, used as the reference for the signed
     * offset label; duration mirrors the inner bar's and scales positions to pixels.
     */
    private long currentPosition;
    private long duration;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SsTimeBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Shifts the label left by half its width so it centers on candidateX, then limits the result
     * to [-halfWidth, width - halfWidth], keeping the label's centre on the bar. Example with a
     * 100px label on a 1000px bar: 20 becomes -30 and is kept; 1100 becomes 1050 and is clamped to
     * 950.
     */
    private float clampTimeLabelX(float candidateX)
    {
        float halfWidth = timeLabel.getWidth() / 2f;
        candidateX -= halfWidth;

        float minBoundary = -halfWidth;
        float maxBoundary = getWidth() - halfWidth;

        // In-range values return the same result the clamp below would give.
        if (candidateX > minBoundary && candidateX < maxBoundary)
        {
            return candidateX;
        }
        return Math.max(minBoundary, Math.min(maxBoundary, candidateX));
    }

    // Centers the preview on the scrub position, letting it overhang each edge by up to 100px
    private float clampPreviewX(float candidateX)
    {
        // Example with a 200px preview on a 1000px bar: 1000 becomes 900, which equals the upper
        // bound 1000 - 200 + 100; 0 becomes -100, the lower bound.
        candidateX -= previewImage.getWidth() / 2f;
        float minBoundary = -100;
        float maxBoundary = getWidth() - previewImage.getWidth() + 100;

        return Math.max(minBoundary, Math.min(maxBoundary, candidateX));
    }

    private void setUpScrubListener()
    {
        timeBar.addListener(new OnScrubListener()
        {
            @Override
            public void onScrubMove(TimeBar timeBar, long position)
            {
                // Fraction of the duration, turned into an x coordinate by multiplying with this
                // view's width.
                float ratio = (float) position / duration;

                previewImage.setX(clampPreviewX(getWidth() * ratio));
                // Position is only pushed here, not on scrub start, so the first preview appears
                // on the first move.
                positionSubject.onNext(position);
                updateTimeLabel(position, ratio);
            }

            @Override
            public void onScrubStart(TimeBar timeBar, long position)
            {
                float ratio = (float) position / duration;

                previewImage.setX(clampPreviewX(getWidth() * ratio));
                updateTimeLabel(position, ratio);

                // Fades the preview in while lifting it 50px over 100ms.
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0f, -50f);
                previewImage.setVisibility(VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(previewImage, alpha, translationY).setDuration(100);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.start();

                // The decoder is opened on the calling thread at each scrub start; on IOException
                // nothing is pushed and the previous decoder, if any, stays in use.
                try
                {
                    BitmapRegionDecoder decoder =
                            BitmapRegionDecoder.newInstance(getContext().getCacheDir() + File.separator + "thumbnail_previews", true);
                    decoderSubject.onNext(decoder);
                }
                catch (IOException e)
                {
                    Timber.w("failed to load thumbnail sprite sheet");
                }

                // Cue parsing runs on an io thread and delivers its result only through
                // regionsSubject; the callable's return value is discarded. Exceptions other than
                // IOException, such as a bad number, skip the emission and reach printStackTrace.
                disposables.add(
                        Observable.fromCallable(() ->
                        {
                            // Maps each cue's time range to its region in the sprite sheet
                            Map<Pair<Long, Long>, Rect> regions = new LinkedHashMap<>();
                            File vttCueFile = new File(getContext().getCacheDir() + File.separator + "vtt_cues");
                            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(vttCueFile)))
                            {
                                String line;
                                while ((line = bufferedReader.readLine()) != null)
                                {
                                    // Times are parsed as a time of day in UTC, which yields
                                    // milliseconds from zero: "00:01:05.500" gives 65500.
                                    if (line.contains("-->"))
                                    {
                                        DateTimeFormatter dtfOut = DateTimeFormat.forPattern("HH:mm:ss.SSS").withZoneUTC();
                                        String[] timeRange = line.split("-->");
                                        Long startRangeMs = dtfOut.parseMillis(timeRange[0].trim());
                                        Long endRangeMs = dtfOut.parseMillis(timeRange[1].trim());
                                        Pair<Long, Long> timeRangePair = new Pair<>(startRangeMs, endRangeMs);
                                        // The line after a time line must hold "xywh=" followed by
                                        // four comma-separated integers, turned into a Rect of
                                        // right and bottom edges: xywh=160,90,160,90 gives
                                        // Rect(160, 90, 320, 180).
                                        line = bufferedReader.readLine();
                                        String[] regionBounds = line.split("xywh=")[1].split(",");
                                        int left = Integer.parseInt(regionBounds[0]);
                                        int top = Integer.parseInt(regionBounds[1]);
                                        int width = Integer.parseInt(regionBounds[2]);
                                        int height = Integer.parseInt(regionBounds[3]);
                                        regions.put(timeRangePair, new Rect(left, top, width + left, height + top));
                                    }
                                }
                            }
                            catch (IOException e)
                            {
                                Timber.w("failed to load thumbnail or sprite sheet is missing");
                            }

                            // Emitted even when empty; the combineLatest filter drops empty maps
                            // so no lookup runs on them.
                            regionsSubject.onNext(regions);

                            return new Object();
                        }).subscribeOn(Schedulers.io())
                                .subscribe(o ->
                                        {
                                        },
                                        Throwable::printStackTrace));
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled)
            {
                // Fades out and drops 50px; the preview stays VISIBLE at alpha 0, while the label
                // is hidden at once.
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0f, 50f);
                ObjectAnimator.ofPropertyValuesHolder(previewImage, alpha, translationY).setDuration(100).start();
                timeLabel.setVisibility(GONE);
            }
        });

        // With DROP backpressure, values arriving while downstream is busy are discarded. The
        // combiner runs on the thread of whichever subject emitted last, so a scrub move decodes
        // on the UI thread and a regions emission on the io thread.
        disposables.add(Flowable.combineLatest(
                decoderSubject.toFlowable(BackpressureStrategy.DROP),
                regionsSubject.toFlowable(BackpressureStrategy.DROP).filter(r -> !r.isEmpty()),
                positionSubject.toFlowable(BackpressureStrategy.DROP),
                (decoder, regions, position) ->
                {
                    // Keys are copied into an array on every emission so Arrays.binarySearch can
                    // use them.
                    Pair<Long, Long>[] timeRanges = new Pair[regions.size()];
                    regions.keySet().toArray(timeRanges);
                    // A position outside every cue gives a negative index, so the nearest
                    // following cue is used, or the last cue when past the end.
                    int index = Arrays.binarySearch(timeRanges, new Pair<>(position, position), TimeRangeComparator.INSTANCE);
                    if (index < 0)
                    {
                        // With cues [0,5000] and [5000,10000], position 12000 gets -3 from the
                        // search, giving insertion point 2, capped to 1, the last cue.
                        index = Math.min(-index - 1, timeRanges.length - 1);
                    }
                    // Default options decode the region at full size; the bitmap goes to
                    // showPreview on the main thread.
                    return decoder.decodeRegion(regions.get(timeRanges[index]), new BitmapFactory.Options());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPreview,
                        Throwable::printStackTrace));
    }

    @SuppressLint("DefaultLocale")
    private String formatTime(long timeMs)
    {
        // Remaining time example: duration 3700000 and timeMs 100000 leave 3600000, shown as
        // "-01:00:00"; the hours field is dropped when zero.
        if (showRemaining)
        {
            long[] timeParts = splitDuration(duration - timeMs);
            return timeParts[0] > 0 ? String.format("-%02d:%02d:%02d", timeParts[0], timeParts[1], timeParts[2])
                    : String.format("-%02d:%02d", timeParts[1], timeParts[2]);
        }
        else
        {
            // Offset example: timeMs 95000 with currentPosition 30000 gives 65000, shown as
            // "+01:05".
            long[] differenceTimeParts = splitDuration(Math.abs(timeMs - currentPosition));
            String sign = timeMs - currentPosition >= 0 ? "+" : "-";
            return differenceTimeParts[0] > 0 ? String.format("%s%02d:%02d:%02d", sign, differenceTimeParts[0], differenceTimeParts[1], differenceTimeParts[2])
                    : String.format("%s%02d:%02d", sign, differenceTimeParts[1], differenceTimeParts[2]);
        }
    }

    private void showPreview(Bitmap bitmap) throws Exception
    {
        previewImage.setImageBitmap(bitmap);
    }

    private long[] splitDuration(long duration)
    {
        // Hours do not wrap; 3725000 splits into 1, 2 and 5.
        long hours = (duration / (60 * 60 * 1000));
        long minutes = (duration / (60 * 1000) % 60);
        long seconds = (duration / 1000) % 60;
        return new long[]{hours, minutes, seconds};
    }

    private void updateTimeLabel(long position, float ratio)
    {
        // When showScrubText is false the label keeps its current visibility.
        if (showScrubText)
        {
            timeLabel.setVisibility(VISIBLE);
            timeLabel.setText(formatTime(position));
            timeLabel.setX(clampTimeLabelX(ratio * getWidth()));
        }
    }

    public void release()
    {
        // Clearing disposes the scrub-start work and the preview pipeline built in
        // onFinishInflate; the composite stays usable, so later scrubs still add work, but
        // previews stop until the pipeline is rebuilt.
        disposables.clear();
    }

    /**
     * Back to an empty bar for a new item: no position, duration or preview.
     */
    public void reset()
    {
        currentPosition = 0;
        setDuration(0);
        setPosition(0);
        setBufferedPosition(0);
        // Hidden rather than faded, since onScrubStop leaves the preview VISIBLE at alpha 0.
        previewImage.setVisibility(GONE);
        timeLabel.setVisibility(GONE);
    }

    /**
     * Fast-forward and rewind presses are replayed to the inner bar as D-pad right and left
     * key-downs. Only their ACTION_DOWN returns true; their other actions and all other keys
     * return false, so dispatchKeyEvent passes them on to the layout.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent)
    {
        int keyCode = keyEvent.getKeyCode();
        if (!isSeekKey(keyCode))
        {
            return false;
        }

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN)
        {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
            {
                timeBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
            {
                timeBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
                return true;
            }
        }
        return false;
    }

    @SuppressLint("InlinedApi")
    private static boolean isSeekKey(int keyCode)
    {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND;
    }

    /**
     * Takes effect from the next label update.
     */
    public void setDisplayFlags(boolean showRemaining, boolean showScrubText)
    {
        this.showRemaining = showRemaining;
        this.showScrubText = showScrubText;
    }

    @Override
    public void addListener(OnScrubListener listener)
    {
        timeBar.addListener(listener);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        return handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    public long getKeyTimeIncrement()
    {
        return keyTimeIncrement;
    }

    @Override
    public long getPreferredUpdateDelay()
    {
        return 0;
    }

    /**
     * Runs setUpScrubListener once per inflation, after the child views it touches are found.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        timeBar = findViewById(R.id.H);
        previewImage = findViewById(R.id.E);
        timeLabel = findViewById(R.id.D);
        setUpScrubListener();
    }

    @Override
    public void removeListener(OnScrubListener listener)
    {
        timeBar.removeListener(listener);
    }

    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount)
    {
        timeBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupCount);
    }

    @Override
    public void setBufferedPosition(long bufferedPosition)
    {
        timeBar.setBufferedPosition(bufferedPosition);
    }

    /**
     * Only stores the value; the inner bar moves through setPosition.
     */
    public void setCurrentPlayerPosition(long position)
    {
        this.currentPosition = position;
    }

    @Override
    public void setDuration(long duration)
    {
        // Kept locally for the scrub ratio and the remaining-time label.
        this.duration = duration;
        timeBar.setDuration(duration);
    }

    @Override
    public void setKeyCountIncrement(int count)
    {
        timeBar.setKeyCountIncrement(count);
    }

    @Override
    public void setKeyTimeIncrement(long time)
    {
        this.keyTimeIncrement = time;
        timeBar.setKeyTimeIncrement(time);
    }

    @Override
    public void setPosition(long position)
    {
        timeBar.setPosition(position);
    }
}
