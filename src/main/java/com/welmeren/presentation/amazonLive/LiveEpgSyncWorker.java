/*
 * Syncs a live TV program guide into the Android TV provider as a WorkManager worker. doWork
 * broadcasts a start status, then getChannels fetches the guide day by day and builds channels
 * from the day-0 sections, keeping only sections whose ids appear in the settings allow-list and
 * whose entitlements match the user's subscriptions. The channels are written through
 * TvDataHelper; then, for each stored channel, buildPrograms cuts the fetched programs to the sync
 * window and syncPrograms merges them into the stored program rows in batches. getChannels leaves
 * the guide in the fields homeModel, programsByChannel and entitlementNames, which buildPrograms
 * reads, so it must run first; status goes out as local broadcasts on ACTION_SYNC_STATUS_CHANGED.
 */
package com.welmeren.presentation.amazonLive;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import broadcast.LocalBroadcasts;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.SettingsResponse;
import com.welmeren.common.presentation.models.HomeUiModel;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;

import componentbuilder.WorkerComponent;

import config.EndpointConfig;
import config.PreferenceStore;

import data.AuthApi;
import data.EpgRepository;
import data.SettingsRepository;

import di.Injection;

import epg.EpgMaybe;
import epg.EpgObservable;
import epg.EpgSingle;
import epg.EpgSingleFactory;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;

import resources.StringResolver;

import tvmodel.TvChannel;
import tvmodel.TvProgram;
import tvmodel.TvProgramSettings;

import tvprovider.TvDataHelper;

import workers.WorkerHost;

public class LiveEpgSyncWorker extends Worker implements Injection.Injectable {

    /**
     * Action and extra keys are prefixed with this class's package name, so the input id key
     * becomes "com.welmeren.presentation.amazonLive.bundle_key_input_id"; the "sync_status" extra
     * and the "bundle_key_sync_period" input key are used without the prefix.
     */
    public static final String ACTION_SYNC_STATUS_CHANGED =
            LiveEpgSyncWorker.class.getPackage().getName() + ".ACTION_SYNC_STATUS_CHANGED";
    public static final String BUNDLE_KEY_INPUT_ID =
            LiveEpgSyncWorker.class.getPackage().getName() + ".bundle_key_input_id";
    public static final String BUNDLE_KEY_CHANNELS_SCANNED =
            LiveEpgSyncWorker.class.getPackage().getName() + ".bundle_key_channels_scanned";
    public static final String BUNDLE_KEY_CHANNEL_COUNT =
            LiveEpgSyncWorker.class.getPackage().getName() + ".bundle_key_channel_count";
    public static final String BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NAME =
            LiveEpgSyncWorker.class.getPackage().getName() + ".bundle_key_scanned_channel_display_name";
    public static final String BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NUMBER =
            LiveEpgSyncWorker.class.getPackage().getName() + ".bundle_key_scanned_channel_display_number";
    public static final String BUNDLE_KEY_ERROR_REASON =
            LiveEpgSyncWorker.class.getPackage().getName() + ".bundle_key_error_reason";
    public static final String PREFERENCE_EPG_SYNC =
            LiveEpgSyncWorker.class.getPackage().getName() + ".preference_epg_sync";
    private static final long PERIODIC_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long SEVEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(7);
    private final Context context;
    private final WorkerParameters workerParameters;
    AuthApi authApi;
    EndpointConfig endpointConfig;
    StringResolver stringResolver;
    private String inputId;
    /**
     * Starts with no sections, so until storeHome replaces it with the day-0 guide, getChannels
     * builds no channels.
     */
    private HomeUiModel homeModel = HomeUiModel.builder().sections(new ArrayList<>()).build();
    /**
     * Entitlement names from every subscription fetched by this instance; a section counts as
     * entitled if any of its entitlement ids is in this list.
     */
    private List entitlementNames = new ArrayList<>();
    /**
     * Maps a section id string to the combined list of that section's program items over all
     * fetched days, as built by mergeSections.
     */
    private Map programsByChannel = new HashMap<>();
    /**
     * Channel ids from the settings allow-list, kept as strings exactly as split on commas, with
     * no trimming.
     */
    private List allowedChannelIds = new ArrayList<>();
    EpgRepository epgRepository;
    SettingsRepository settingsRepository;
    PreferenceStore preferenceStore;

    public LiveEpgSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParameters = workerParams;
        SSApplication ssApplication = SSApplication.get(getApplicationContext());

        // Fields are injected from the application component here; injectWith offers a second path
        // through a WorkerHost.
        LiveEpgComponent.builder().application(ssApplication).build().inject(this);
    }

    /**
     * Reason codes sent by this class: 1 when the work is stopped, 2 when no input id was
     * supplied, 3 when a channel has no programs, 4 when the provider holds no channels, and 5
     * when a batch write fails.
     */
    private void sendSyncError(int reason) {
        Intent intent = new Intent(ACTION_SYNC_STATUS_CHANGED);
        intent.putExtra(BUNDLE_KEY_INPUT_ID, inputId);
        intent.putExtra("sync_status", "sync_error");
        intent.putExtra(BUNDLE_KEY_ERROR_REASON, reason);
        LocalBroadcasts.getInstance(context).sendBroadcast(intent);
    }

    private void sendSyncFinished(String inputId) {
        Log.d("LiveEpgSyncWorker", "Send out broadcast");
        Intent intent = new Intent(ACTION_SYNC_STATUS_CHANGED);
        intent.putExtra(BUNDLE_KEY_INPUT_ID, inputId);
        intent.putExtra("sync_status", "sync_finished");
        LocalBroadcasts.getInstance(context).sendBroadcast(intent);
    }

    private List getChannels() {
        List channels = new ArrayList<>();
        String url = preferenceStore.getSubscriptionsUrl();
        // Without a sync period in the input, one day is assumed; the period is cut to whole days,
        // so 36 hours gives 1.
        long syncPeriodMillis = workerParameters.d().getLong("bundle_key_sync_period", ONE_DAY_MILLIS);
        int days = (int) new Duration(syncPeriodMillis).getStandardDays();

        // With no subscriptions URL nothing is fetched, and on a fresh instance homeModel has no
        // sections, so the list comes back empty.
        if (!TextUtils.isEmpty(url)) {
            // A settings failure becomes an empty list, which makes the check just below return no
            // channels.
            allowedChannelIds = settingsRepository
                    .getSettings()
                    .map(LiveEpgSyncWorker::parseAllowedChannels)
                    .onErrorReturnItem(new ArrayList<>())
                    .blockingSingle(new ArrayList());

            if (allowedChannelIds.isEmpty()) {
                return new ArrayList<>();
            }

            // Subscriptions are requested with the stored access token as a bearer token; any
            // failure along the chain, including in the guide fetches, becomes an empty map, so
            // buildPrograms then finds no programs.
            programsByChannel = (Map) authApi.getSubscriptions(url, "Bearer " + preferenceStore.getAccessToken())
                    .single(new ArrayList<>())
                    .flatMap(entitlements -> fetchPrograms(days, entitlements))
                    .doOnError(error -> ((Throwable) error).printStackTrace())
                    .onErrorReturnItem(new HashMap<>()).blockingGet();
        }

        TvProgramSettings tvProgramSettings = new TvProgramSettings();
        tvProgramSettings.setRepeatable(false);

        for (SectionUiModel section : homeModel.getSections()) {
            // A section is kept only if it has entitlements, its id is in the allow-list and at
            // least one entitlement id matches a subscribed entitlement name.
            if (section.getEntitlements() != null && allowedChannelIds.contains(section.getId())) {
                boolean isEntitled = false;
                for (String guid : section.getEntitlements()) {
                    if (entitlementNames.contains(guid)) {
                        isEntitled = true;
                    }
                }
                if (isEntitled) {
                    // The section id is parsed as an int for the original network id, so a
                    // non-numeric id throws NumberFormatException; buildPrograms later looks
                    // programs up by the decimal form of this int.
                    TvChannel channel = new TvChannel.TvChannelBuilder()
                            .setDisplayName(section.getTitle())
                            .setLogoUrl(section.getLogoUrl())
                            .setOriginalNetworkId(Integer.parseInt(section.getId()))
                            .setProgramSettings(tvProgramSettings)
                            .setInputId("com.example.tvapp/com.welmeren.presentation.amazonLive.rich" +
                                    ".RichTvInputService")
                            .build();

                    channels.add(channel);
                }
            }
        }
        return channels;
    }

    /**
     * Returns the channel's programs that fall in the window, ready for syncPrograms.
     */
    private List buildPrograms(Uri channelUri, TvChannel channel, long startMs, long endMs) {
        List programList = new ArrayList<>();

        if (programsByChannel.get(String.valueOf(channel.getOriginalNetworkId())) == null) {
            return programList;
        }

        // Program lists are keyed by section id, recovered here from the channel's original
        // network id.
        for (TileItemUiModel program :
                (List<TileItemUiModel>) programsByChannel.get(String.valueOf(channel.getOriginalNetworkId()))) {
            // A missing start or end time is read as 0.
            long programStartTime = 0L;
            long programEndTime = 0L;
            if (program.getStartTime() != null) {
                programStartTime = program.getStartTime().getMillis();
            }
            if (program.getEndTime() != null) {
                programEndTime = program.getEndTime().getMillis();
            }

            // A program is kept if it starts in the window, ends in it, or spans all of it; with a
            // window of 12:00 to 13:00, a program from 11:30 to 12:30 passes on its end and one
            // from 11:00 to 14:00 passes as spanning it.
            if ((programStartTime >= startMs && programStartTime <= endMs)
                    || (programEndTime >= startMs && programEndTime <= endMs)
                    || (programStartTime < startMs && programEndTime > endMs)) {
                // Programs with zero or negative length, and those titled "Missing data" in any
                // case, are dropped.
                if (programEndTime - programStartTime > 0) {
                    if (!"Missing data".equalsIgnoreCase((program.getTitle()))) {
                        // The image URL gets an overlay=1 query parameter and the http scheme, and
                        // is used for both poster art and thumbnail.
                        String programUrl = Uri.parse(program.getImageUrl())
                                .buildUpon()
                                .appendQueryParameter("overlay", "1")
                                .scheme("http")
                                .toString();
                        // The stored start is one second after the guide's start, so a program
                        // from 10:00:00 to 11:00:00 is stored from 10:00:01.
                        programList.add(new TvProgram.TvProgramBuilder()
                                .setChannelId(channel.getId())
                                .setDescription(TextUtils.isEmpty(program.getDescription())
                                ? stringResolver.getString(R.string.amazon_live_no_description)
                                : program.getDescription())
                                .setTitle(program.getTitle())
                                .setStartTimeUtcMillis(programStartTime + 1000)
                                .setEndTimeUtcMillis(programEndTime)
                                .setPosterArtUri(programUrl)
                                .setThumbnailUri(programUrl)
                                .build());
                    }
                }
            }

        }

        return programList;
    }

    // Midnight followed by the default time zone's UTC offset
    private String getTimeSuffix() {
        TimeZone tz = TimeZone.getTimeZone("GMT");
        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZZ", Locale.getDefault());
        Calendar cal = Calendar.getInstance(tz, Locale.getDefault());
        String formattedTimeOffset = sdf.format(cal.getTime());

        return "T00:00:00" + formattedTimeOffset;
    }

    /**
     * Splits the comma-separated allow-list; an empty value gives an empty list instead of a
     * one-element list holding "".
     */
    private static List parseAllowedChannels(SettingsResponse settingsResponse) {
        return Arrays.asList(!TextUtils.isEmpty(settingsResponse.getAllowedAmazonLiveChannels().getAllowed()) ?
                settingsResponse.getAllowedAmazonLiveChannels().getAllowed().split(",") :
                new String[]{});
    }


    /**
     * Only the day-0 guide is kept as homeModel; getChannels takes channel titles, logos and
     * entitlements from it, while later days only add programs.
     */
    private void storeHome(Integer day, HomeUiModel home) {
        if (day == 0) {
            homeModel = home;
        }
    }


    /**
     * Requests the guide for the date that is day days from now, under the base URL's
     * "epg-nocache" path.
     */
    private EpgSingle fetchDay(Integer day) {
        return fetchEpgUrl(endpointConfig.getBaseUrl() + "epg-nocache", DateTime.now()
                .plusDays(day))
                .doOnNext(responseModel -> storeHome(day, (HomeUiModel) responseModel));
    }

    /**
     * Adds each section's items under its id: the first day's item list is put in the map as is,
     * and later days' items are appended to that same list.
     */
    private static void mergeSections(HashMap map, HomeUiModel home) {
        for (SectionUiModel section : home.getSections()) {
            if (map.containsKey(section.getId())) {
                ((List) map.get(section.getId())).addAll(section.getItems());
            } else {
                map.put(section.getId(), section.getItems());
            }
        }
    }

    /**
     * Records the entitlement names, then requests day 0 and the days from range(1, days), folding
     * every response into one map with mergeSections; with no subscriptions nothing is fetched and
     * the map is empty.
     */
    private EpgMaybe fetchPrograms(int days, List entitlements) {
        if (entitlements.size() > 0) {
            for (ApiSubscription subscription : (List<ApiSubscription>) entitlements) {
                entitlementNames.add(subscription.getEntitlementName());
            }
            return EpgObservable.concat(
                    EpgObservable.range(1, days)
                            .startWith(0)
                            .map(day -> fetchDay((Integer) day)))
                    .collectInto(new HashMap<>(),
                            (map, epgModel) ->
                                    mergeSections((HashMap) map, (HomeUiModel) epgModel));
        }

        return EpgSingleFactory.just(new HashMap<>());
    }


    private EpgObservable fetchEpgUrl(String url, DateTime date) {
        // The date is formatted as year-month-day and followed by midnight and the offset, e.g.
        // "T00:00:00+01:00"; URL encoding turns ':' into %3A and '+' into %2B, and the result is
        // added as one already-encoded path segment.
        String dateString = DateTimeFormat.forPattern("YYYY-MM-dd").print(date) + getTimeSuffix();
        try {
            dateString = URLEncoder.encode(dateString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the unencoded date string is appended.
            e.printStackTrace();
        }
        String uri = Uri.parse(url)
                .buildUpon()
                .appendEncodedPath(dateString)
                .build()
                .toString();

        return epgRepository.getEpg(uri);
    }

    /**
     * Does nothing unless the has_amazon_live_integration resource flag is true.
     */
    public static void schedule(Context context) {
        if (!context.getResources().getBoolean(R.bool.has_amazon_live_integration)) {
            return;
        }
        // The one-time run syncs a one-day window.
        OneTimeWorkRequest oneTimeSyncWork =
                new OneTimeWorkRequest.Builder(LiveEpgSyncWorker.class)
                        .setInputData(new Data.Builder()
                                .putString(BUNDLE_KEY_INPUT_ID,
                                        "com.example.tvapp/com.welmeren.presentation.amazonLive.rich" +
                                                ".RichTvInputService")
                                .putLong("bundle_key_sync_period", ONE_DAY_MILLIS)
                                .build())
                        .b();

        WorkManager.getInstance(context).a("sync_job_tag");

        // Periodic runs repeat every PERIODIC_INTERVAL_MILLIS, twelve hours, and sync a seven-day
        // window.
        PeriodicWorkRequest periodicSyncWork =
                new PeriodicWorkRequest.Builder(LiveEpgSyncWorker.class, PERIODIC_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS)
                        .setInputData(new Data.Builder()
                                .putString(BUNDLE_KEY_INPUT_ID,
                                        "com.example.tvapp/com.welmeren.presentation.amazonLive.rich" +
                                                ".RichTvInputService")
                                .putLong("bundle_key_sync_period", SEVEN_DAYS_MILLIS)
                                .build())
                        .k(10, TimeUnit.MINUTES)
                        .a("sync_job_tag")
                        .b();

        WorkManager.getInstance(context).b(oneTimeSyncWork);
        WorkManager.getInstance(context).b(periodicSyncWork);
    }

    /**
     * Same as schedule except that no one-time request is enqueued and the periodic request's
     * 10-unit argument is in seconds instead of minutes.
     */
    public static void scheduleSoon(Context context) {
        if (!context.getResources().getBoolean(R.bool.has_amazon_live_integration)) {
            return;
        }
        WorkManager.getInstance(context).a("sync_job_tag");
        PeriodicWorkRequest periodicSyncWork =
                new PeriodicWorkRequest.Builder(LiveEpgSyncWorker.class, PERIODIC_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS)
                        .setInputData(new Data.Builder()
                                .putString(BUNDLE_KEY_INPUT_ID,
                                        "com.example.tvapp/com.welmeren.presentation.amazonLive.rich" +
                                                ".RichTvInputService")
                                .putLong("bundle_key_sync_period", SEVEN_DAYS_MILLIS)
                                .build())
                        .k(10, TimeUnit.SECONDS)
                        .a("sync_job_tag")
                        .b();

        WorkManager.getInstance(context).b(periodicSyncWork);
    }

    /**
     * True only for programs with the same title whose time ranges meet or intersect; ends are
     * inclusive, so a program ending at 11:00 and one starting at 11:00 with the same title
     * overlap.
     */
    private boolean overlaps(TvProgram program1, TvProgram program2) {
        long program1Start = program1.getStartTimeUtcMillis();
        long program1End = program1.getEndTimeUtcMillis();
        long program2Start = program2.getStartTimeUtcMillis();
        long program2End = program2.getEndTimeUtcMillis();
        return program1.getTitle().equals(program2.getTitle())
                && program1Start <= program2End && program2Start <= program1End;
    }

    /**
     * Merges one channel's new programs into its stored programs; a channel with no new programs
     * sends error 3 and its stored rows are left as they are.
     */
    private void syncPrograms(Uri uri, List programs) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        int programsCount = programs.size();

        if (programsCount == 0) {
            sendSyncError(3);
            return;
        }

        List oldPrograms = TvDataHelper.getPrograms(context.getContentResolver(), uri);

        // Skip stored programs that have ended or end before the first new program
        TvProgram firstNewProgram = (TvProgram) programs.get(0);
        // Only the leading run of stored programs is skipped; the first one that has not ended and
        // does not end before the first new program stops the scan.
        int oldProgramsIndex = 0;
        for (TvProgram program : (List<TvProgram>) oldPrograms) {
            if (program.getEndTimeUtcMillis() < System.currentTimeMillis()
                    || program.getEndTimeUtcMillis() < firstNewProgram.getStartTimeUtcMillis()) {
                oldProgramsIndex++;
            } else {
                break;
            }
        }
        int newProgramsIndex = 0;
        if (isStopped()) {
            return;
        }
        // Merge the new programs into the stored ones, applying the operations in batches
        while (newProgramsIndex < programsCount) {
            // Once the stored programs run out, oldProgram is null and every remaining new program
            // is inserted.
            TvProgram oldProgram = oldProgramsIndex < oldPrograms.size()
                    ? (TvProgram) oldPrograms.get(oldProgramsIndex) : null;
            TvProgram newProgram = (TvProgram) programs.get(newProgramsIndex);

            boolean addNewProgram = false;
            if (oldProgram != null) {
                if (oldProgram.equals(newProgram)) {
                    oldProgramsIndex++;
                    newProgramsIndex++;
                } else if (overlaps(oldProgram, newProgram)) {
                    ops.add(ContentProviderOperation
                            .newUpdate(TvContract.buildProgramUri(oldProgram.getProgramId()))
                            .withValues(newProgram.toContentValues())
                            .build());
                    oldProgramsIndex++;
                    newProgramsIndex++;
                } else if (oldProgram.getEndTimeUtcMillis() < newProgram.getEndTimeUtcMillis()) {
                    ops.add(ContentProviderOperation
                            .newDelete(TvContract.buildProgramUri(oldProgram.getProgramId()))
                            .build());
                    oldProgramsIndex++;
                } else {
                    newProgramsIndex++;
                    addNewProgram = true;
                }
            } else {
                newProgramsIndex++;
                addNewProgram = true;
            }
            if (addNewProgram) {
                ops.add(ContentProviderOperation.newInsert(TvContract.Programs.CONTENT_URI)
                        .withValues(newProgram.toContentValues())
                        .build());
            }
            // A batch is written once it passes 100 operations and after the last new program is
            // handled, so the last operations are always applied; stored programs after the last
            // new one are left untouched.
            if (ops.size() > 100 || newProgramsIndex >= programsCount) {
                try {
                    context.getContentResolver().applyBatch(TvContract.AUTHORITY, ops);
                } catch (RemoteException | OperationApplicationException e) {
                    SentryLogcatAdapter.e("LiveEpgSyncWorker", "Failed to insert programs.", e);
                    // On a failed batch the rest of this channel is abandoned, but doWork goes on
                    // with the next channel.
                    sendSyncError(5);
                    return;
                }
                ops.clear();
            }
        }
    }

    @Override
    public Result doWork() {

        // The started status goes out before the input id is checked, so listeners can see it with
        // a null id.
        Intent intent = new Intent(ACTION_SYNC_STATUS_CHANGED);
        intent.putExtra(BUNDLE_KEY_INPUT_ID,
                workerParameters.d().j(BUNDLE_KEY_INPUT_ID));
        intent.putExtra("sync_status", "sync_started");
        LocalBroadcasts.getInstance(context).sendBroadcast(intent);

        inputId = workerParameters.d().j(BUNDLE_KEY_INPUT_ID);

        if (inputId == null) {
            sendSyncError(2);
            return Result.a();
        }

        if (isStopped()) {
            sendSyncError(1);
            return Result.a();
        }

        List channels = getChannels();
        // Channels are written to the provider first, and the map is then read back from it, so
        // only channels stored for this input id get programs.
        TvDataHelper.updateChannels(context, inputId, channels);

        LongSparseArray<TvChannel> channelMap = TvDataHelper.buildChannelMap(context.getContentResolver(), inputId);
        if (channelMap == null || channelMap.size() == 0) {
            sendSyncError(4);
            return Result.a();
        }

        // The program window runs from now for the sync period from the input, one day by default.
        long durationMillis = workerParameters.d().getLong("bundle_key_sync_period", ONE_DAY_MILLIS);
        long startMs = System.currentTimeMillis();
        long endMs = startMs + durationMillis;

        int channelsCount = channelMap.size();
        for (int i = 0; i < channelsCount; ++i) {
            long channelId = channelMap.keyAt(i);
            Uri channelUri = TvContract.buildChannelUri(channelId);

            // Cancellation is checked before and after building each channel's programs; a stop
            // sends error 1 and ends the run.
            if (isStopped()) {
                sendSyncError(1);
                return Result.a();
            }

            List programs = buildPrograms(channelUri, channelMap.valueAt(i), startMs, endMs);
            if (isStopped()) {
                sendSyncError(1);
                return Result.a();
            }

            // A channel that fails in syncPrograms sends its error but does not stop the loop, so
            // the run can still report finished.
            syncPrograms(channelUri, programs);

            Intent intent2 = new Intent(ACTION_SYNC_STATUS_CHANGED);
            intent2.putExtra(BUNDLE_KEY_INPUT_ID, inputId);
            // The scanned count is the zero-based index, so the first channel reports 0.
            intent2.putExtra(BUNDLE_KEY_CHANNELS_SCANNED, i);
            intent2.putExtra(BUNDLE_KEY_CHANNEL_COUNT, channelMap.size());
            intent2.putExtra(BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NAME, channelMap.valueAt(i).getDisplayName());
            intent2.putExtra(BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NUMBER, channelMap.valueAt(i).getDisplayNumber());
            intent2.putExtra("sync_status", "sync_scanned");
            LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
        }

        sendSyncFinished(inputId);
        return Result.c();
    }

    /**
     * Injects through the host, which must be a WorkerComponent or the cast throws
     * ClassCastException.
     */
    @Override
    public void injectWith(WorkerHost host) {
        WorkerComponent workerComponent = (WorkerComponent) host;
        workerComponent.inject(this);
    }
}
