/*
 * Copies the analytics fields of an AnalyticsV2 model into an Android Bundle under fixed
 * upper-case keys. Each getter result is stored as a string exactly as returned, so a null field
 * becomes a null entry under its key instead of being skipped. A null model throws
 * NullPointerException at the first getter.
 */
package com.welmeren.common.utils;

import android.os.Bundle;

import com.welmeren.common.data.models.api.models.AnalyticsV2;

public class GAHelper {

    public static Bundle createAnalyticsBundle(AnalyticsV2 analyticsV2) {
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", analyticsV2.getAssetId());
        bundle.putString("TITLE_1_EN", analyticsV2.getProgramName());
        bundle.putString("SERIES_TITLE", analyticsV2.getSeriesName());
        bundle.putString("EPISODE_NUMBER", analyticsV2.getEpisodeNumber());
        bundle.putString("EPISODE_TITLE", analyticsV2.getEpisodeTitle());
        // The release date getter is stored under the RELEASE_YEAR key, so readers of the bundle
        // get whatever format that getter returns.
        bundle.putString("RELEASE_YEAR", analyticsV2.getReleaseDate());
        bundle.putString("PROVIDER", analyticsV2.getDistributor());
        bundle.putString("RAPIDCUE", analyticsV2.getRapidCue());
        bundle.putString("TMS_ID", analyticsV2.getTmsId());
        bundle.putString("PROD_CAT", analyticsV2.getProductionCategory());
        bundle.putString("PROD_CO", analyticsV2.getProductionCompany());
        bundle.putString("PROD_COUNTRY", analyticsV2.getProductionCountry());
        bundle.putString("PROD_TYPE", analyticsV2.getProductionType());
        bundle.putString("RUNNING_TIME", analyticsV2.getRunTimeDuration());
        bundle.putString("NPAW__CUSTOM_1", analyticsV2.getNpawCustom1());
        bundle.putString("NPAW_CUSTOM_2", analyticsV2.getNpawCustom2());
        bundle.putString("CONTENT_UVID", analyticsV2.getContentUvid());
        return bundle;
    }
}
