/*
 * Typed access to a single SharedPreferences store for user identity, auth tokens, settings,
 * recent-history slots, reminders and cached API responses. Complex values are stored as Gson JSON
 * strings and parsed again on each read. Start-up file calls are handed to StartUpFileDataSource.
 * Some writes use commit, which blocks until written, and others use apply, which updates memory
 * at once and writes in the background. The user-id methods choose their key from the login
 * configuration at call time, so a read only finds what a write stored if the login type is the
 * same for both.
 */
package com.welmeren.common.data.datasources;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmeren.common.data.models.api.SettingsResponse;
import com.welmeren.common.data.models.api.StringsApiResponse;
import com.welmeren.common.data.models.api.models.RegionalConfig;
import com.welmeren.common.data.models.api.models.StartUpFile;
import com.welmeren.common.data.models.api.models.livevents.LiveEventsReminderPair;
import com.welmeren.common.data.models.api.models.livevents.LiveEventsReminders;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.common.presentation.models.NewSubscriptionsUiModel;
import com.welmeren.common.presentation.models.SubscriptionUiModelV3;
import com.welmeren.common.presentation.models.SubscriptionsUiModelV3;
import com.welmeren.common.utils.ResourceProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import timber.log.Timber;

public class SharedPrefDataSource {

    /**
     * These strings are the on-disk preference keys. Renaming one leaves values already saved
     * under the old key unreachable.
     */
    private static final String USER_NAME_KEY = "USER_NAME_KEY";
    private static final String USER_EMAIL_KEY = "USER_EMAIL_KEY";
    private static final String MM_AUTH_USER_UUID_KEY = "MM_AUTH_USER_UUID_KEY";
    private static final String USER_ID = "USER_ID";
    private static final String LOGIN_TOKEN_KEY = "LOGIN_TOKEN_KEY";
    private static final String MM_AUTH_TOKEN_KEY = "MM_AUTH_TOKEN_KEY";
    private static final String MM_AUTH_REFRESH_TOKEN_KEY = "MM_AUTH_REFRESH_TOKEN_KEY";
    private static final String DOWNLOAD_WIFI_ONLY = "DOWNLOAD_WIFI_ONLY";
    private static final String SEARCH_SUGGESTIONS_KEY = "SEARCH_SUGGESTIONS_KEY";
    private static final String LAST_SHOW_VIEWED_1 = "LAST_SHOW_VIEWED_1";
    private static final String LAST_SHOW_VIEWED_2 = "LAST_SHOW_VIEWED_2";
    private static final String LAST_SHOW_VIEWED_3 = "LAST_SHOW_VIEWED_3";
    private static final String CONTENT_DOWNLOADED_1 = "CONTENT_DOWNLOADED_1";
    private static final String CONTENT_DOWNLOADED_2 = "CONTENT_DOWNLOADED_2";
    private static final String CONTENT_DOWNLOADED_3 = "CONTENT_DOWNLOADED_3";
    private static final String LAST_CHANNEL_VIEWED_1 = "LAST_CHANNEL_VIEWED_1";
    private static final String LAST_CHANNEL_VIEWED_2 = "LAST_CHANNEL_VIEWED_2";
    private static final String LAST_CHANNEL_VIEWED_3 = "LAST_CHANNEL_VIEWED_3";
    private static final String ACCOUNT_CREATED_AT = "ACCOUNT_CREATED_AT";
    private static final String ACCOUNT_TYPE = "bfbs_account_type";
    private static final String COUNTRY_CODE = "cc";
    private static final String TIME_ZONE_KEY = "TIME_ZONE_KEY";
    private static final String EXTERNAL_USER_ID = "EXTERNAL_USER_ID";
    private static final String UNIQUE_INSTALL_ID = "unique_install_id";
    private static final String GDPR_CONSENT = "GDPR_CONSENT";
    private static final String PERMISSIONS_REQUESTED = "PERMISSIONS_REQUESTED";
    private static final String SETTINGS_API_RESPONSE = "SETTINGS_API_RESPONSE";
    private static final String STRINGS_API_RESPONSE = "STRINGS_API_RESPONSE";
    private static final String REGION_API_RESPONSE = "REGION_API_RESPONSE";
    private static final String EVENT_REMINDERS = "EVENT_REMINDERS";
    private static final String SUBSCRIPTIONS_KEY = "SUBSCRIPTIONS_KEY";
    private static final String SUBSCRIPTIONS_KEY_V3 = "SUBSCRIPTIONS_KEY_V3";
    private static final String VIDEOS_WATCHED_COUNT_KEY = "VIDEOS_WATCHED_COUNT_KEY";

    /**
     * Every read and write in this class goes through this store. There is no in-memory cache, so
     * each getter reflects the latest write.
     */
    private SharedPreferences prefs;
    private StartUpFileDataSource startUpFileDataSource;

    /**
     * Neither argument is checked. A null prefs only fails on the first getter or setter.
     */
    public SharedPrefDataSource(SharedPreferences prefs, StartUpFileDataSource startUpFileDataSource) {

        this.prefs = prefs;
        this.startUpFileDataSource = startUpFileDataSource;
    }

    public void setUserName(String name) {

        // commit writes synchronously on the calling thread. Its boolean success result is
        // discarded.
        prefs.edit().putString(USER_NAME_KEY, name).commit();
    }

    public String getUserName() {

        return prefs.getString(USER_NAME_KEY, "");
    }

    public void setUserEmail(String email) {

        prefs.edit().putString(USER_EMAIL_KEY, email).commit();
    }

    public String getUserEmail() {

        return prefs.getString(USER_EMAIL_KEY, "");
    }

    public void setUserId(String userId) {

        // The key depends on the login type. An id saved under one login family is not seen by
        // getUserId once the type changes.
        if (LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType())) {
            prefs.edit().putString(MM_AUTH_USER_UUID_KEY, userId).commit();
        } else {
            prefs.edit().putString(USER_ID, userId).commit();
        }
    }

    public String getUserId() {

        // The defaults differ by branch. An unset id reads as "" in the MmAuth family but as null
        // otherwise, so callers must handle both.
        return LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType())
                ? prefs.getString(MM_AUTH_USER_UUID_KEY, "")
                : prefs.getString(USER_ID, null);
    }

    public void setLoginToken(String loginToken) {

        prefs.edit().putString(LOGIN_TOKEN_KEY, loginToken).commit();
    }

    public String getLoginToken() {

        // This returns null, not "", when no token was saved.
        return prefs.getString(LOGIN_TOKEN_KEY, null);
    }

    public void setMmAuthToken(String authToken) {

        prefs.edit().putString(MM_AUTH_TOKEN_KEY, authToken).commit();
    }

    public String getMmAuthToken() {

        return prefs.getString(MM_AUTH_TOKEN_KEY, "");
    }


    public void setMmAuthRefreshToken(String refreshToken) {

        prefs.edit().putString(MM_AUTH_REFRESH_TOKEN_KEY, refreshToken).commit();
    }

    public String getMmAuthRefreshToken() {

        return prefs.getString(MM_AUTH_REFRESH_TOKEN_KEY, "");
    }

    public void setDownloadWifiOnly(boolean isOnlyWifiDownloading) {

        prefs.edit().putBoolean(DOWNLOAD_WIFI_ONLY, isOnlyWifiDownloading).commit();
    }

    public boolean isDownloadWifiOnly() {

        // Wi-Fi-only downloading is on by default until set to false.
        return prefs.getBoolean(DOWNLOAD_WIFI_ONLY, true);
    }

    public void addSearchSuggestion(String suggestion) {

        // Android forbids changing the set returned by getStringSet, so it is copied before
        // adding. Duplicates collapse, order is not kept, and the set has no size limit.
        Set<String> set = prefs.getStringSet(SEARCH_SUGGESTIONS_KEY, Collections.<String>emptySet());
        Set<String> newSet = new HashSet<>(set);
        newSet.add(suggestion);

        prefs.edit().putStringSet(SEARCH_SUGGESTIONS_KEY, newSet).commit();
    }

    public Set<String> getSearchSuggestions() {

        // This returns the stored instance, so callers must not modify it.
        return prefs.getStringSet(SEARCH_SUGGESTIONS_KEY, Collections.<String>emptySet());
    }

    public void clearSearchSuggestions() {

        // The key is kept but given an empty set, rather than removed.
        prefs.edit().putStringSet(SEARCH_SUGGESTIONS_KEY, Collections.<String>emptySet()).commit();
    }



    /**
     * This keeps three most-recent slots. With slots A, B, C, passing D gives D, A, B, and C is
     * lost. Values are not de-duplicated: passing A gives A, A, B. A null argument writes null to
     * all three, which removes those keys.
     */
    public void setLastShowViewed(String lastShowViewed) {

        String showId1 = null;
        String showId2 = null;

        if (lastShowViewed != null) {
            showId1 = prefs.getString(LAST_SHOW_VIEWED_1, "");
            showId2 = prefs.getString(LAST_SHOW_VIEWED_2, "");

        }

        prefs.edit()
                .putString(LAST_SHOW_VIEWED_1, lastShowViewed)
                .putString(LAST_SHOW_VIEWED_2, showId1)
                .putString(LAST_SHOW_VIEWED_3, showId2)
                .apply();
    }

    /**
     * This uses the same three-slot shift as setLastShowViewed, including the null case.
     */
    public void setContentDownloaded(String downloadedId) {

        String downloadedId1 = null;
        String downloadedId2 = null;

        if (downloadedId != null) {
            downloadedId1 = prefs.getString(CONTENT_DOWNLOADED_1, "");
            downloadedId2 = prefs.getString(CONTENT_DOWNLOADED_2, "");

        }

        prefs.edit()
                .putString(CONTENT_DOWNLOADED_1, downloadedId)
                .putString(CONTENT_DOWNLOADED_2, downloadedId1)
                .putString(CONTENT_DOWNLOADED_3, downloadedId2)
                .apply();
    }

    /**
     * This uses the same three-slot shift as setLastShowViewed, including the null case.
     */
    public void setLastChannelViewed(String lastChannelViewed) {

        String channelId1 = null;
        String channelId2 = null;

        if (lastChannelViewed != null) {
            channelId1 = prefs.getString(LAST_CHANNEL_VIEWED_1, "");
            channelId2 = prefs.getString(LAST_CHANNEL_VIEWED_2, "");

        }

        prefs.edit()
                .putString(LAST_CHANNEL_VIEWED_1, lastChannelViewed)
                .putString(LAST_CHANNEL_VIEWED_2, channelId1)
                .putString(LAST_CHANNEL_VIEWED_3, channelId2)
                .apply();
    }

    public void setAccountCreatedAt(String accountCreatedAt) {

        // apply returns at once. The value is visible to getters immediately but written to disk
        // later.
        prefs.edit().putString(ACCOUNT_CREATED_AT, accountCreatedAt).apply();
    }

    public String getAccountCreatedAt() {

        return prefs.getString(ACCOUNT_CREATED_AT, "");
    }

    public void setAccountType(String accountType) {

        prefs.edit().putString(ACCOUNT_TYPE, accountType).apply();
    }

    public String getAccountType() {

        return prefs.getString(ACCOUNT_TYPE, "");
    }

    public void setCountryCode(String countryCode) {

        prefs.edit().putString(COUNTRY_CODE, countryCode).commit();
    }

    public String getCountryCode() {

        return prefs.getString(COUNTRY_CODE, "");
    }

    public void setTimeZone(String timeZone) {

        prefs.edit().putString(TIME_ZONE_KEY, timeZone).apply();
    }

    public String getTimeZone() {

        // The fallback is read when called, so an unset value follows the device's current default
        // zone.
        return prefs.getString(TIME_ZONE_KEY, TimeZone.getDefault().getID());
    }

    public void setExternalUserId(String externalUserId) {

        prefs.edit().putString(EXTERNAL_USER_ID, externalUserId).apply();
    }

    public String getExternalUserId() {

        return prefs.getString(EXTERNAL_USER_ID, "");
    }

    public void setUniqueInstallId(String installationId) {

        prefs.edit().putString(UNIQUE_INSTALL_ID, installationId).apply();
    }

    public String getUniqueInstallId() {

        return prefs.getString(UNIQUE_INSTALL_ID, "");
    }

    public String getGdprConsent() {

        return prefs.getString(GDPR_CONSENT, "");
    }

    public void setGdprConsent(String gdprConsent) {

        prefs.edit().putString(GDPR_CONSENT, gdprConsent).apply();
    }

    /**
     * New permissions are merged into the stored JSON array. For example, stored ["a","b"] plus
     * ["b","c"] saves a,b,c in HashSet order. The stored string must be valid JSON or Gson throws.
     */
    public void savePermissionsRequested(String[] permissionsRequested) {

        Gson gson = new Gson();
        String permissionsRequestedString = prefs.getString(PERMISSIONS_REQUESTED, "");
        String permissionsRequestedJson;

        if (!TextUtils.isEmpty(permissionsRequestedString)) {


            String[] oldListOfRequestedPermissions = gson.fromJson(permissionsRequestedString, String[].class);
            Set<String> set = new HashSet<>(Arrays.asList(oldListOfRequestedPermissions));
            set.addAll(Arrays.asList(permissionsRequested));
            // The set is turned back into a String[] so the stored form stays a JSON array and
            // getPermissionsRequested can parse it.
            permissionsRequestedJson = gson.toJson(set.toArray(new String[set.size()]));
        } else {

            permissionsRequestedJson = gson.toJson(permissionsRequested);
        }

        prefs.edit().putString(PERMISSIONS_REQUESTED, permissionsRequestedJson).apply();
    }

    public String[] getPermissionsRequested() {

        Gson gson = new Gson();
        String permissionsRequestedString = prefs.getString(PERMISSIONS_REQUESTED, "");

        // When nothing has been saved, this gives an empty array, not null.
        if (TextUtils.isEmpty(permissionsRequestedString)) {

            return new String[]{};
        }

        return gson.fromJson(permissionsRequestedString, String[].class);
    }

    /**
     * The start-up file is not stored under any key of this class; both calls go to
     * startUpFileDataSource.
     */
    public void saveStartUpFile(StartUpFile startUpFile) {

        startUpFileDataSource.saveStartUpFile(startUpFile);
    }

    public StartUpFile getStartUpFile() {

        return startUpFileDataSource.getStartUpFile();
    }

    public void saveSettingsResponse(SettingsResponse settingsResponse) {

        Gson gson = new Gson();
        String settingsJson = gson.toJson(settingsResponse);

        // Settings and strings use commit and are on disk on return. Regional config below uses
        // apply.
        prefs.edit().putString(SETTINGS_API_RESPONSE, settingsJson).commit();
    }

    public void saveStringsResponse(StringsApiResponse stringsApiResponse) {

        Gson gson = new Gson();
        String stringsJson = gson.toJson(stringsApiResponse);

        prefs.edit().putString(STRINGS_API_RESPONSE, stringsJson).commit();
    }

    public void saveRegionalConfig(RegionalConfig regionalConfig) {

        Gson gson = new Gson();
        String regConfigJson = gson.toJson(regionalConfig);

        prefs.edit().putString(REGION_API_RESPONSE, regConfigJson).apply();
    }

    /**
     * When nothing was saved, Gson parses "" as null, so this returns null. The same holds for the
     * settings and strings getters.
     */
    public RegionalConfig getRegionalConfig() {

        String regConfigJson = prefs.getString(REGION_API_RESPONSE, "");

        Gson gson = new Gson();
        return gson.fromJson(regConfigJson, RegionalConfig.class);
    }

    public SettingsResponse getSettingsResponse() {

        String settingsJson = prefs.getString(SETTINGS_API_RESPONSE, "");

        Gson gson = new Gson();
        return gson.fromJson(settingsJson, SettingsResponse.class);
    }

    public StringsApiResponse getStringsResponse() {

        String stringsJson = prefs.getString(STRINGS_API_RESPONSE, "");

        Gson gson = new Gson();
        return gson.fromJson(stringsJson, StringsApiResponse.class);
    }

    /**
     * The stored list is rebuilt. Reminders whose minute0 is already past are dropped, as is any
     * existing entry for the same event id ignoring case, and then the new pair is appended. So
     * re-adding an event replaces it. For example, stored [X past, Y future] plus X gives [Y, new
     * X]. When something is stored, eventId must not be null.
     */
    public void addEventReminder(String eventId, long timeMinuteZero, long timeMinus30) {

        String timeStampsJson = prefs.getString(EVENT_REMINDERS, "");

        Gson gson = new Gson();
        List<LiveEventsReminderPair> events = new ArrayList<>();
        if (!TextUtils.isEmpty(timeStampsJson)) {

            LiveEventsReminders eventsFromSharedPrefs = gson.fromJson(timeStampsJson, LiveEventsReminders.class);
            for (LiveEventsReminderPair eventReminderPair : eventsFromSharedPrefs.getReminderTimestamps()) {
                if (eventReminderPair.getMinute0() > System.currentTimeMillis()
                        && !eventId.equalsIgnoreCase(eventReminderPair.getEventId())) {
                    events.add(eventReminderPair);
                }
            }
        }
        events.add(new LiveEventsReminderPair(eventId, timeMinuteZero, timeMinus30));
        LiveEventsReminders liveEventsReminders = new LiveEventsReminders(events);
        prefs.edit().putString(EVENT_REMINDERS, gson.toJson(liveEventsReminders)).apply();
    }

    /**
     * This returns the first case-insensitive match without checking whether its time has passed.
     * It returns null when nothing matches or nothing is stored.
     */
    public LiveEventsReminderPair getEventReminder(String eventId) {

        String timeStampsJson = prefs.getString(EVENT_REMINDERS, "");

        if (!TextUtils.isEmpty(timeStampsJson)) {
            Gson gson = new Gson();
            LiveEventsReminders events = gson.fromJson(timeStampsJson, LiveEventsReminders.class);
            for (LiveEventsReminderPair eventReminderPair : events.getReminderTimestamps()) {
                if (eventId.equalsIgnoreCase(eventReminderPair.getEventId())) {
                    return eventReminderPair;
                }
            }
        }

        return null;
    }

    public void removeEventReminder(String eventId) {

        // With nothing stored there is nothing to remove, so it returns without writing.
        String timeStampsJson = prefs.getString(EVENT_REMINDERS, "");
        if (TextUtils.isEmpty(timeStampsJson)) {
            return;
        }

        Gson gson = new Gson();
        LiveEventsReminders liveEventsReminders = gson.fromJson(timeStampsJson, LiveEventsReminders.class);
        List<LiveEventsReminderPair> events = new ArrayList<>();

        // This is the same filter as addEventReminder, so a removal also prunes expired reminders.
        // The pruned list is written back even when no id matched.
        for (LiveEventsReminderPair eventReminderPair : liveEventsReminders.getReminderTimestamps()) {
            if (eventReminderPair.getMinute0() > System.currentTimeMillis()
                    && !eventId.equalsIgnoreCase(eventReminderPair.getEventId())) {
                events.add(eventReminderPair);
            }
        }

        liveEventsReminders = new LiveEventsReminders(events);
        prefs.edit().putString(EVENT_REMINDERS, gson.toJson(liveEventsReminders)).apply();
    }

    /**
     * Only the periods map is stored. The ResourceProvider is supplied again when the model is
     * rebuilt on read.
     */
    public void saveSubscriptionsV3(SubscriptionsUiModelV3 subscriptions) {

        String subscriptionsToString = new Gson().toJson(subscriptions.getPeriods());

        prefs.edit().putString(SUBSCRIPTIONS_KEY_V3, subscriptionsToString).apply();
    }

    public SubscriptionsUiModelV3 getSubscriptionsV3(ResourceProvider resourceProvider) {

        try {
            // The generic map type needs a TypeToken, because a Class literal would lose the value
            // type.
            Type type = new TypeToken<Map<String, SubscriptionUiModelV3>>() {
            }.getType();
            Map<String, SubscriptionUiModelV3> subscriptions = new Gson().fromJson(prefs.getString(SUBSCRIPTIONS_KEY_V3, ""), type);
            return new SubscriptionsUiModelV3(subscriptions, resourceProvider);
        } catch (Exception e) {
            Timber.w("Failed to read subs");
        }

        return new SubscriptionsUiModelV3(Collections.<String, SubscriptionUiModelV3>emptyMap(), resourceProvider);
    }

    public void saveSubscriptions(NewSubscriptionsUiModel subscriptions) {

        String subscriptionsToString = new Gson().toJson(subscriptions.getPeriods());

        prefs.edit().putString(SUBSCRIPTIONS_KEY, subscriptionsToString).apply();
    }

    /**
     * This mirrors getSubscriptionsV3, except that each key maps to a list of models, and it reads
     * its own key.
     */
    public NewSubscriptionsUiModel getSubscriptions(ResourceProvider resourceProvider) {

        try {
            Type type = new TypeToken<Map<String, List<NewSubscriptionUiModel>>>() {
            }.getType();
            Map<String, List<NewSubscriptionUiModel>> subscriptions = new Gson().fromJson(prefs.getString(SUBSCRIPTIONS_KEY, ""), type);
            return new NewSubscriptionsUiModel(subscriptions, resourceProvider);
        } catch (Exception e) {
            Timber.w("Failed to read subs");
        }

        return new NewSubscriptionsUiModel(Collections.<String, List<NewSubscriptionUiModel>>emptyMap(), resourceProvider);
    }

    public int getVideosWatchedCount() {
        // This returns 0 until a count is saved.
        return prefs.getInt(VIDEOS_WATCHED_COUNT_KEY, 0);
    }

    public void setVideosWatchedCount(int videosWatchedCount) {
        // This only stores the given value. An increment done as get then set by a caller is not
        // atomic across threads.
        prefs.edit().putInt(VIDEOS_WATCHED_COUNT_KEY, videosWatchedCount).apply();
    }

}
