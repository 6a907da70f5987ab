/*
 * Supplies playback analytics in two steps. fetchYouboraAnalytics describes the user, locale,
 * screen, device and content in a YouboraAnalyticsRequest and sends it through YouboraDataSource.
 * StreamRepository calls it for both playback and downloads, and attaches the resulting response
 * to the PlayerStream. buildYouboraOptions later reads that attached response, together with the
 * account settings, to fill a Youbora plugin Options object. Both methods read the Youbora
 * settings from AccountDataSource.
 */
package com.welmeren.common.data.repositories;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.npaw.youbora.lib6.plugin.Options;
import com.welmeren.common.R;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.YouboraDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsRequest;
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsResponse;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;

import java.util.Locale;

public class YouboraRepository {

    private final SystemServiceProvider systemServiceProvider;

    private final YouboraDataSource youboraDataSource;

    private final ResourceProvider resourceProvider;

    private final SharedPrefDataSource sharedPrefDataSource;

    private final ClientConfigDataSource clientConfigDataSource;

    private final AccountDataSource accountDataSource;

    private final String appVersion;

    public YouboraRepository(SystemServiceProvider systemServiceProvider, YouboraDataSource youboraDataSource, ResourceProvider resourceProvider, SharedPrefDataSource sharedPrefDataSource, ClientConfigDataSource clientConfigDataSource, AccountDataSource accountDataSource, String appVersion) {
        this.systemServiceProvider = systemServiceProvider;
        this.youboraDataSource = youboraDataSource;
        this.resourceProvider = resourceProvider;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.clientConfigDataSource = clientConfigDataSource;
        this.accountDataSource = accountDataSource;
        this.appVersion = appVersion;
    }

    // Get the Youbora Analytics
    public Observable<YouboraAnalyticsResponse> fetchYouboraAnalytics(String contentId,
                                                                      String contentType,
                                                                      String streamUrl,
                                                                      String deviceType,
                                                                      boolean offlineDownload) {

        // Get the youbora params
        final String analyticsUrl = resourceProvider.getResourceString(R.string.youbora_analytics_url);
        final String token = resourceProvider.getResourceString(R.string.youbora_analytics_token);
        final String auth = "Bearer " + sharedPrefDataSource.getMmAuthToken();
        // A null or empty stored user id is sent as null rather than "".
        final String userId = TextUtils.isEmpty(sharedPrefDataSource.getUserId()) ? null : sharedPrefDataSource.getUserId();

        // Point starts at 0,0, so without a WindowManager the resolution is sent as "0x0". With
        // one, getRealSize fills in the full display size, for example "1080x1920".
        final Point size = new Point();
        if (systemServiceProvider.getWindowManager() != null) {
            systemServiceProvider.getWindowManager().getDefaultDisplay().getRealSize(size);
        }

        // The customer name falls back to the same string resource that StreamRepository uses when
        // settings hold none.
        String youboraCustomerName = accountDataSource.getSettings().getYouboraCustomerNameSetting().getYouboraCustomerName();
        if (TextUtils.isEmpty(youboraCustomerName)) {
            youboraCustomerName = resourceProvider.getResourceString(R.string.default_youbora_customer_name);
        }
        // Argument order must match the YouboraAnalyticsRequest constructor. A null region code
        // becomes "", the language comes from the default Locale, and offlineDownload is encoded
        // as "1" or "0".
        final YouboraAnalyticsRequest content = new YouboraAnalyticsRequest(
                userId,
                sharedPrefDataSource.getCountryCode(),
                clientConfigDataSource.getRegionCode() != null ? clientConfigDataSource.getRegionCode() : "",
                Locale.getDefault().getLanguage(),
                contentId,
                contentType,
                streamUrl,
                size.x + "x" + size.y,
                youboraCustomerName,
                appVersion,
                Build.MODEL,
                deviceType,
                offlineDownload ? "1" : "0"
        );

        // The request body, the token resource and the bearer header built from the stored auth
        // token are passed separately; no result is kept here, so each call asks the data source
        // again.
        return youboraDataSource.getYouboraAnalytics(analyticsUrl, content, token, auth);
    }


    /**
     * Returns null unless there is a stream, it carries an analytics response and an account code
     * is configured. Otherwise the account code, the stream URL taken from the PlayerStream and
     * each response value are passed to a new Options.
     */
    public Options buildYouboraOptions(PlayerStream playerStream) {
        if (playerStream != null && playerStream.getYouboraAnalyticsResponse() != null && !TextUtils.isEmpty(accountDataSource.getSettings().getYouboraAccountCodeSetting().getYouboraAccountCode())) {

            final YouboraAnalyticsResponse youboraAnalyticsResponse = playerStream.getYouboraAnalyticsResponse();
            // Load in the options
            final Options options = new Options();

            options.I1(accountDataSource.getSettings().getYouboraAccountCodeSetting().getYouboraAccountCode());
            options.J1(youboraAnalyticsResponse.getAppName());
            options.K1(youboraAnalyticsResponse.getAppReleaseVersion());
            options.L1(youboraAnalyticsResponse.getContentChannel());
            options.M1(youboraAnalyticsResponse.getContentContractedResolution());
            options.h2(youboraAnalyticsResponse.getContentDuration());
            options.i2(youboraAnalyticsResponse.getContentGenre());
            options.j2(youboraAnalyticsResponse.getContentId());
            options.k2(youboraAnalyticsResponse.getContentIsLive());
            options.s2(youboraAnalyticsResponse.getContentProgram());
            options.m2(playerStream.getStreamUrl());
            options.n2(youboraAnalyticsResponse.getContentSeason());
            options.o2(youboraAnalyticsResponse.getContentStreamingProtocol());
            options.p2(youboraAnalyticsResponse.getContentTitle());
            options.q2(youboraAnalyticsResponse.getContentType());
            options.t2(youboraAnalyticsResponse.getUsername());
            String youboraCustomerName = accountDataSource.getSettings().getYouboraCustomerNameSetting().getYouboraCustomerName();
            // Unlike fetchYouboraAnalytics, an empty customer name is passed as null instead of
            // falling back to the default resource.
            options.N1(!TextUtils.isEmpty(youboraCustomerName) ? youboraCustomerName : null);
            options.Y1(youboraAnalyticsResponse.getContentCustomDimension2());
            options.a2(youboraAnalyticsResponse.getContentCustomDimension3());
            options.b2(youboraAnalyticsResponse.getContentCustomDimension4());
            options.c2(youboraAnalyticsResponse.getContentCustomDimension5());
            options.d2(youboraAnalyticsResponse.getContentCustomDimension6());
            options.e2(youboraAnalyticsResponse.getContentCustomDimension7());
            options.f2(youboraAnalyticsResponse.getContentCustomDimension8());
            options.g2(youboraAnalyticsResponse.getContentCustomDimension9());
            options.O1(youboraAnalyticsResponse.getContentCustomDimension10());
            options.P1(youboraAnalyticsResponse.getContentCustomDimension11());
            options.Q1(youboraAnalyticsResponse.getContentCustomDimension12());
            options.R1(youboraAnalyticsResponse.getContentCustomDimension13());
            options.S1(youboraAnalyticsResponse.getContentCustomDimension14());
            options.T1(youboraAnalyticsResponse.getContentCustomDimension15());
            options.U1(youboraAnalyticsResponse.getContentCustomDimension16());
            options.V1(youboraAnalyticsResponse.getContentCustomDimension17());
            options.W1(youboraAnalyticsResponse.getContentCustomDimension18());
            options.X1(youboraAnalyticsResponse.getContentCustomDimension19());
            options.Z1(youboraAnalyticsResponse.getContentCustomDimension20());

            // The metadata Bundle is set only when the response has metadata; the genre, language
            // and year keys are always put, even when their values are null.
            if (youboraAnalyticsResponse.getContentMetadata() != null) {
                final Bundle contentMetadata = new Bundle();
                contentMetadata.putString("content.genre", youboraAnalyticsResponse.getContentMetadata().getGenre());
                contentMetadata.putString("content.language", youboraAnalyticsResponse.getContentMetadata().getLanguage());
                contentMetadata.putString("content.year", youboraAnalyticsResponse.getContentMetadata().getYear());
                options.l2(contentMetadata);
            }

            // Receives true only when Utils.isMeteredConnection reports the current connection as
            // unmetered.
            options.r2(isDeviceAllowed());

            return options;
        } else {
            return null;
        }
    }

    private boolean isDeviceAllowed() {
        return !Utils.isMeteredConnection(systemServiceProvider.getConnectivityManager());
    }

}
