/*
 * Gathers the app's remote settings, with each top-level JSON key mapped to its own model object.
 * Most nested settings start as freshly built defaults, so their getters return a usable object
 * when the key is absent. The in-app purchase, theme, image, social, link and ad fields have no
 * default and stay null in that case. Five getters also build a new default when the field itself
 * is null, as happens when the JSON sends null for the key. Those fallbacks are new on each call
 * and are not stored back, so changes made to them are lost.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.ads.GoogleAd;
import com.welmeren.common.data.models.api.models.AccountDeletionSettings;
import com.welmeren.common.data.models.api.models.AllowedAmazonLiveChannels;
import com.welmeren.common.data.models.api.models.ChannelChanger;
import com.welmeren.common.data.models.api.models.ChromeCastSettings;
import com.welmeren.common.data.models.api.models.FireTvMarketingScreenImages;
import com.welmeren.common.data.models.api.models.MinimumAppVersionSettings;
import com.welmeren.common.data.models.api.models.PlayNext;
import com.welmeren.common.data.models.api.models.PlayerTimeouts;
import com.welmeren.common.data.models.api.models.StartUpPopUp;
import com.welmeren.common.data.models.api.models.SubscriptionSuccess;
import com.welmeren.common.data.models.api.models.UpdateApp;
import com.welmeren.common.data.models.api.models.UserMigration;
import com.welmeren.common.data.models.api.models.UserMigrationSuccess;
import com.welmeren.common.data.models.api.models.competitions.CompetitionSettingsUrl;
import com.welmeren.common.data.models.api.models.mailonlinecmpsettings.MailOnlineCmpSetting;
import com.welmeren.common.data.models.api.models.marketingpreferences.MarketingPreferences;
import com.welmeren.common.data.models.api.models.subscribe.InitialIapPage;
import com.welmeren.common.data.models.api.models.subscribe.KeyImages;
import com.welmeren.common.data.models.api.models.subscribe.Links;
import com.welmeren.common.data.models.api.models.subscribe.SettingsIap;
import com.welmeren.common.data.models.api.models.subscribe.Social;
import com.welmeren.common.data.models.api.models.subscribe.Theme;
import com.welmeren.common.data.models.api.models.youbora.YouboraAccountCodeSetting;
import com.welmeren.common.data.models.api.models.youbora.YouboraCustomerNameSetting;
import com.welmeren.common.data.models.mmauth.UserFlowAuthSteps;

import java.util.Collections;
import java.util.List;

public class SettingsResponse {

    /**
     * No default here, so getIap1 and getIap2 return null when iap_1 or iap_2 is absent, and
     * callers must check.
     */
    @SerializedName("iap_1")
    private SettingsIap iap1;
    @SerializedName("iap_2")
    private SettingsIap iap2;
    @SerializedName("initial_iap_page")
    private InitialIapPage initialIapPage;
    @SerializedName("theme")
    private Theme theme;
    @SerializedName("key_images")
    private KeyImages keyImages;
    @SerializedName("social")
    private Social social;
    @SerializedName("links")
    private Links links;
    /**
     * A single ad object, which getGoogleAds exposes as a list of zero or one.
     */
    @SerializedName("display_advertising_320x50")
    private GoogleAd googleAd;
    /**
     * These defaults apply because Gson builds this class through its implicit no-argument
     * constructor, which runs the initializers. A JSON null for the key still overwrites them with
     * null.
     */
    @SerializedName("user_migration")
    private UserMigration userMigration = new UserMigration();
    @SerializedName("user_migration_success")
    private UserMigrationSuccess userMigrationSuccess = new UserMigrationSuccess();
    @SerializedName("subscription_success")
    private SubscriptionSuccess subscriptionSuccess = new SubscriptionSuccess();
    @SerializedName("update_app")
    private UpdateApp updateApp = new UpdateApp();
    @SerializedName("player_timeout")
    private PlayerTimeouts playerTimeouts = new PlayerTimeouts();
    @SerializedName("play_next")
    private PlayNext playNext = new PlayNext();
    @SerializedName("startup")
    private StartUpPopUp startUpPopUp = new StartUpPopUp();
    /**
     * The JSON keys here and for minimum app version contain spaces and must match the server's
     * keys character for character.
     */
    @SerializedName("channel changer")
    private ChannelChanger channelChanger = new ChannelChanger();
    @SerializedName("chromecast")
    private ChromeCastSettings chromeCastSettings = new ChromeCastSettings();
    @SerializedName("minimum app version")
    private MinimumAppVersionSettings minimumAppVersionSettings = new MinimumAppVersionSettings();
    /**
     * Read from amazon_links but exposed through getAllowedAmazonLiveChannels.
     */
    @SerializedName("amazon_links")
    private AllowedAmazonLiveChannels allowed = new AllowedAmazonLiveChannels();

    /**
     * Unlike the other defaults, this one is built with two empty strings.
     */
    @SerializedName("firetv_marketing_screen_images")
    private FireTvMarketingScreenImages fireTvMarketingScreenImages = new FireTvMarketingScreenImages("", "");

    @SerializedName("npaw_account_code")
    private YouboraAccountCodeSetting youboraAccountCodeSetting = new YouboraAccountCodeSetting();

    @SerializedName("npaw_customer_name_group")
    private YouboraCustomerNameSetting youboraCustomerNameSetting = new YouboraCustomerNameSetting();

    @SerializedName("mail_online_cmp_settings")
    private MailOnlineCmpSetting mailOnlineCmpSetting = new MailOnlineCmpSetting();

    @SerializedName("marketing_preferences")
    private MarketingPreferences marketingPreferences = new MarketingPreferences();

    @SerializedName("competition_api")
    private CompetitionSettingsUrl competitionSettingsUrl = new CompetitionSettingsUrl();

    public UserFlowAuthSteps userFlowAuthSteps = new UserFlowAuthSteps();

    @SerializedName("account_deletion")
    private AccountDeletionSettings accountDeletionSettings = new AccountDeletionSettings();


    /**
     * This getter and the others without a null check hand back the stored object itself, so
     * changes made through it are visible to later callers.
     */
    public AccountDeletionSettings getAccountDeletionSettings() {
        return accountDeletionSettings;
    }

    public AllowedAmazonLiveChannels getAllowedAmazonLiveChannels() {
        return allowed;
    }

    public ChannelChanger getChannelChanger() {
        return channelChanger;
    }

    public ChromeCastSettings getChromeCastSettings() {
        return chromeCastSettings;
    }

    public CompetitionSettingsUrl getCompetitionSettingsUrl() {
        return competitionSettingsUrl == null ? new CompetitionSettingsUrl() : competitionSettingsUrl;
    }

    public FireTvMarketingScreenImages getFireTvMarketingScreenImages() {
        return fireTvMarketingScreenImages;
    }

    /**
     * Both returned lists are immutable: an absent ad gives an empty list, and a present one gives
     * a singleton list of exactly one element.
     */
    public List<GoogleAd> getGoogleAds() {
        return googleAd == null ? Collections.emptyList() : Collections.singletonList(googleAd);
    }

    public SettingsIap getIap1() {
        return iap1;
    }

    public SettingsIap getIap2() {
        return iap2;
    }

    public InitialIapPage getInitialIapPage() {
        return initialIapPage;
    }

    public KeyImages getKeyImages() {
        return keyImages;
    }

    public Links getLinks() {
        return links;
    }

    public MailOnlineCmpSetting getMailOnlineCmpSetting() {
        return mailOnlineCmpSetting != null ? mailOnlineCmpSetting : new MailOnlineCmpSetting();
    }

    public MarketingPreferences getMarketingPreferences() {
        return marketingPreferences == null ? new MarketingPreferences() : marketingPreferences;
    }

    public MinimumAppVersionSettings getMinimumAppVersionSettings() {
        // May return null despite its default if the JSON sends null for minimum app version,
        // because this getter has no null check.
        return minimumAppVersionSettings;
    }

    public PlayNext getPlayNext() {
        return playNext;
    }

    public PlayerTimeouts getPlayerTimeouts() {
        return playerTimeouts;
    }

    public Social getSocial() {
        return social;
    }

    public StartUpPopUp getStartUpPopUp() {
        return startUpPopUp;
    }

    public SubscriptionSuccess getSubscriptionSuccess() {
        return subscriptionSuccess;
    }

    public Theme getTheme() {
        return theme;
    }

    public UpdateApp getUpdateApp() {
        return updateApp;
    }

    /**
     * Returns whatever the public field currently holds, including a value other code assigned.
     */
    public UserFlowAuthSteps getUserFlowAuthSteps() {
        return userFlowAuthSteps;
    }

    public UserMigration getUserMigration() {
        return userMigration;
    }

    public UserMigrationSuccess getUserMigrationSuccess() {
        return userMigrationSuccess;
    }

    /**
     * Falls back only when the field is null; an npaw_account_code object with missing inner
     * values is returned as parsed.
     */
    public YouboraAccountCodeSetting getYouboraAccountCodeSetting() {
        return youboraAccountCodeSetting == null ? new YouboraAccountCodeSetting() : youboraAccountCodeSetting;
    }

    public YouboraCustomerNameSetting getYouboraCustomerNameSetting() {
        return youboraCustomerNameSetting == null ? new YouboraCustomerNameSetting() : youboraCustomerNameSetting;
    }
}
