/*
 * Exposes feature switches read from Android boolean resources, with one resource per getter. Each
 * call asks Resources afresh and nothing is cached, so the value follows the resource set the app
 * was built with and any configuration qualifiers on those resources. Two getters,
 * isFeatureFlagCapitalF and isFeatureFlagSmallO, return false without reading any resource.
 * Callers only need an instance built with the app's Resources; there is no call order to keep.
 */
package com.welmeren.common.data.datasources;

import android.content.res.Resources;

import com.welmeren.common.R;

public class FeatureFlagDataSource {
    /**
     * Source of every flag value; a Resources object for another configuration could resolve
     * qualified bool resources differently.
     */
    private final Resources resources;

    public FeatureFlagDataSource(Resources resources) {
        this.resources = resources;
    }

    /**
     * Each lettered getter reads a distinct resource named after its letter, so adding one
     * requires a matching bool entry in the resources or R.bool will not compile.
     */
    public boolean isFeatureFlagCapitalA() {
        return resources.getBoolean(R.bool.feature_flag_capital_a);
    }

    public boolean isFeatureFlagCapitalB() {
        return resources.getBoolean(R.bool.feature_flag_capital_b);
    }

    public boolean isFeatureFlagCapitalC() {
        return resources.getBoolean(R.bool.feature_flag_capital_c);
    }

    public boolean isFeatureFlagCapitalD() {
        return resources.getBoolean(R.bool.feature_flag_capital_d);
    }

    public boolean isFeatureFlagCapitalE() {
        return resources.getBoolean(R.bool.feature_flag_capital_e);
    }

    public boolean isFeatureFlagCapitalG() {
        return resources.getBoolean(R.bool.feature_flag_capital_g);
    }

    public boolean isFeatureFlagCapitalH() {
        return resources.getBoolean(R.bool.feature_flag_capital_h);
    }

    public boolean isFeatureFlagCapitalI() {
        return resources.getBoolean(R.bool.feature_flag_capital_i);
    }

    public boolean isFeatureFlagCapitalJ() {
        return resources.getBoolean(R.bool.feature_flag_capital_j);
    }

    public boolean isFeatureFlagCapitalK() {
        return resources.getBoolean(R.bool.feature_flag_capital_k);
    }

    public boolean isFeatureFlagCapitalL() {
        return resources.getBoolean(R.bool.feature_flag_capital_l);
    }

    /**
     * Returns false regardless of resources, so editing a bool resource cannot turn this flag on;
     * only changing this method can.
     */
    public boolean isFeatureFlagCapitalF() {
        return false;
    }

    public boolean isFeatureFlagSmallA() {
        return resources.getBoolean(R.bool.feature_flag_small_a);
    }

    public boolean isFeatureFlagSmallB() {
        return resources.getBoolean(R.bool.feature_flag_small_b);
    }

    public boolean isFeatureFlagSmallC() {
        return resources.getBoolean(R.bool.feature_flag_small_c);
    }

    public boolean isFeatureFlagSmallD() {
        return resources.getBoolean(R.bool.feature_flag_small_d);
    }

    public boolean isFeatureFlagSmallE() {
        return resources.getBoolean(R.bool.feature_flag_small_e);
    }

    public boolean isFeatureFlagSmallF() {
        return resources.getBoolean(R.bool.feature_flag_small_f);
    }

    public boolean isFeatureFlagSmallG() {
        return resources.getBoolean(R.bool.feature_flag_small_g);
    }

    public boolean isFeatureFlagSmallH() {
        return resources.getBoolean(R.bool.feature_flag_small_h);
    }

    public boolean isFeatureFlagSmallI() {
        return resources.getBoolean(R.bool.feature_flag_small_i);
    }

    public boolean isFeatureFlagSmallJ() {
        return resources.getBoolean(R.bool.feature_flag_small_j);
    }

    public boolean isFeatureFlagSmallK() {
        return resources.getBoolean(R.bool.feature_flag_small_k);
    }

    public boolean isFeatureFlagSmallL() {
        return resources.getBoolean(R.bool.feature_flag_small_l);
    }

    public boolean isFeatureFlagSmallM() {
        return resources.getBoolean(R.bool.feature_flag_small_m);
    }

    public boolean isFeatureFlagSmallN() {
        return resources.getBoolean(R.bool.feature_flag_small_n);
    }

    /**
     * Fixed at false like isFeatureFlagCapitalF; no resource is consulted.
     */
    public boolean isFeatureFlagSmallO() {
        return false;
    }

    public boolean isFeatureFlagSmallP() {
        return resources.getBoolean(R.bool.feature_flag_small_p);
    }

    public boolean isFeatureFlagSmallQ() {
        return resources.getBoolean(R.bool.feature_flag_small_q);
    }

    public boolean isFeatureFlagSmallR() {
        return resources.getBoolean(R.bool.feature_flag_small_r);
    }

    public boolean isFeatureFlagSmallS() {
        return resources.getBoolean(R.bool.feature_flag_small_s);
    }

    public boolean isFeatureFlagSmallT() {
        return resources.getBoolean(R.bool.feature_flag_small_t);
    }

    public boolean isFeatureFlagSmallU() {
        return resources.getBoolean(R.bool.feature_flag_small_u);
    }

    public boolean isFeatureFlagSmallV() {
        return resources.getBoolean(R.bool.feature_flag_small_v);
    }

    public boolean isFeatureFlagSmallW() {
        return resources.getBoolean(R.bool.feature_flag_small_w);
    }

    public boolean isFeatureFlagSmallX() {
        return resources.getBoolean(R.bool.feature_flag_small_x);
    }

    public boolean isFeatureFlagSmallY() {
        return resources.getBoolean(R.bool.feature_flag_small_y);
    }

    public boolean isFeatureFlagSmallZ() {
        return resources.getBoolean(R.bool.feature_flag_small_z);
    }
    /**
     * Reads a resource separate from isSubscriptionsEnabled, so the two can differ and callers
     * must choose the one they mean.
     */
    public boolean isSubscriptionsV3Enabled() {
        return resources.getBoolean(R.bool.feature_subscriptions_v3_enabled);
    }

    public boolean isWatchlistEnabled() {
        return resources.getBoolean(R.bool.feature_watchlist_enabled);
    }

    /**
     * Independent of isEmailOrPhoneAccepted; each reads its own resource.
     */
    public boolean isPhoneRegistrationEnabled() {
        return resources.getBoolean(R.bool.feature_phone_registration_enabled);
    }

    public boolean isExternalPlayerEnabled() {
        return resources.getBoolean(R.bool.feature_external_player_enabled);
    }

    public boolean isEntitlementTagsEnabled() {
        return resources.getBoolean(R.bool.feature_entitlement_tags_enabled);
    }

    public boolean isSubscriptionsEnabled() {
        return resources.getBoolean(R.bool.feature_subscriptions_enabled);
    }

    /**
     * isDownloadsEnabled and isDownloadEnabled read two different resources,
     * feature_downloads_enabled and feature_download_enabled, whose values are independent.
     */
    public boolean isDownloadsEnabled() {
        return resources.getBoolean(R.bool.feature_downloads_enabled);
    }

    public boolean isDownloadEnabled() {
        return resources.getBoolean(R.bool.feature_download_enabled);
    }

    /**
     * The V3 and plain IAP flags come from separate resources, and neither is derived from the
     * other.
     */
    public boolean isIapV3Enabled() {
        return resources.getBoolean(R.bool.feature_iap_v3_enabled);
    }

    public boolean isIapEnabled() {
        return resources.getBoolean(R.bool.feature_iap_enabled);
    }

    /**
     * Independent of the other ad getters in this class, so more than one ad flag can be true at
     * the same time.
     */
    public boolean isFreewheelAdsEnabled() {
        return resources.getBoolean(R.bool.feature_freewheel_ads_enabled);
    }

    public boolean isAwesomeAdsEnabled() {
        return resources.getBoolean(R.bool.feature_awesome_ads_enabled);
    }

    public boolean isEpisodeCountEnabled() {
        return resources.getBoolean(R.bool.feature_episode_count_enabled);
    }

    public boolean isEmailOrPhoneAccepted() {
        return resources.getBoolean(R.bool.feature_email_or_phone_accepted);
    }

    public boolean isZenDeskEnabled() {
        return resources.getBoolean(R.bool.feature_zen_desk_enabled);
    }

    public boolean isWebviewPlanPickerEnabled() {
        return resources.getBoolean(R.bool.feature_webview_plan_picker_enabled);
    }

    public boolean isUserFeatureEnabled() {
        return resources.getBoolean(R.bool.feature_user_feature_enabled);
    }

    public boolean isUpsellEnabled() {
        return resources.getBoolean(R.bool.feature_upsell_enabled);
    }

    public boolean isTvodPackEnabled() {
        return resources.getBoolean(R.bool.feature_tvod_pack_enabled);
    }

    public boolean isSeasonEpisodeLabelEnabled() {
        return resources.getBoolean(R.bool.feature_season_episode_label_enabled);
    }

    public boolean isResumePlayEnabled() {
        return resources.getBoolean(R.bool.feature_resume_play_enabled);
    }

    /**
     * Independent of isRentalsEnabled; a true V2 value does not force the plain rentals flag on.
     */
    public boolean isRentalsV2Enabled() {
        return resources.getBoolean(R.bool.feature_rentals_v2_enabled);
    }

    public boolean isRentalsEnabled() {
        return resources.getBoolean(R.bool.feature_rentals_enabled);
    }

    public boolean isReferAFriendEnabled() {
        return resources.getBoolean(R.bool.feature_refer_a_friend_enabled);
    }

    /**
     * Reads a resource apart from isPurchaseEnabled and getPurchaseFeatureFlag; none of the three
     * is combined with another here.
     */
    public boolean isPurchaseErrorFatal() {
        return resources.getBoolean(R.bool.feature_purchase_error_fatal);
    }

    public boolean isPurchaseEnabled() {
        return resources.getBoolean(R.bool.feature_purchase_enabled);
    }

    public boolean isPlayableTagsEnabled() {
        return resources.getBoolean(R.bool.feature_playable_tags_enabled);
    }

    public boolean isOverlayAdsEnabled() {
        return resources.getBoolean(R.bool.feature_overlay_ads_enabled);
    }

    public boolean isNewLiveEpgEnabled() {
        return resources.getBoolean(R.bool.feature_new_live_epg_enabled);
    }

    public boolean isMarketingOptInEnabled() {
        return resources.getBoolean(R.bool.feature_marketing_opt_in_enabled);
    }

    public boolean isLogoutOnPurchaseErrorEnabled() {
        return resources.getBoolean(R.bool.feature_logout_on_purchase_error_enabled);
    }

    /**
     * Named for a hidden state, so a true resource value reads as hidden, the opposite polarity of
     * the Enabled getters; isFreeLabelHidden works the same way.
     */
    public boolean isLiveLabelHidden() {
        return resources.getBoolean(R.bool.feature_live_label_hidden);
    }

    public boolean isGuestSubscribeEnabled() {
        return resources.getBoolean(R.bool.feature_guest_subscribe_enabled);
    }

    public boolean isGeoBlockEnabled() {
        return resources.getBoolean(R.bool.feature_geo_block_enabled);
    }

    public boolean isGenderEnabled() {
        return resources.getBoolean(R.bool.feature_gender_enabled);
    }

    public boolean isFreeLabelHidden() {
        return resources.getBoolean(R.bool.feature_free_label_hidden);
    }

    public boolean isForcedLoginEnabled() {
        return resources.getBoolean(R.bool.feature_forced_login_enabled);
    }

    public boolean isErrorMessageEnabled() {
        return resources.getBoolean(R.bool.feature_error_message_enabled);
    }

    public boolean isChannelSwitcherEnabled() {
        return resources.getBoolean(R.bool.feature_channel_switcher_enabled);
    }

    public boolean isAuthEnabled() {
        return resources.getBoolean(R.bool.feature_auth_enabled);
    }

    public boolean isAllPlansMergeEnabled() {
        return resources.getBoolean(R.bool.feature_all_plans_merge_enabled);
    }

    /**
     * isEnabled, isFeatureEnabled and isFlagEnabled read three different resources, so they can
     * return different values.
     */
    public boolean isEnabled() {
        return resources.getBoolean(R.bool.feature_enabled);
    }

    public boolean isFeatureEnabled() {
        return resources.getBoolean(R.bool.feature_feature_enabled);
    }

    public boolean isFlagEnabled() {
        return resources.getBoolean(R.bool.feature_flag_enabled);
    }

    /**
     * Reads a single bool resource, with no check of network state or stored settings.
     */
    public boolean shouldAlwaysLoadFromNetwork() {
        return resources.getBoolean(R.bool.feature_should_always_load_from_network);
    }

    /**
     * The same plain bool lookup as the other getters despite the get prefix; it reads
     * feature_purchase_feature_flag, which is separate from feature_purchase_enabled.
     */
    public boolean getPurchaseFeatureFlag() {
        return resources.getBoolean(R.bool.feature_purchase_feature_flag);
    }
}
