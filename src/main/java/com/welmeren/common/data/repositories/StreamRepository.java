/*
 * Turns a PlaybackItem into a playable PlayerStream through a chain of RxJava steps. First it
 * resolves a content type and id and signs the request with an MD5 token and a two-hour expiry.
 * StreamDataSource then returns a stream description, which becomes a PlayerStream either directly
 * or through a second tokenized-streams request. Finally the stream is wrapped with analytics from
 * YouboraRepository. Along the way, thumbnail preview files are refreshed in the app cache
 * directory, and errors emitted by the analytics request are replaced with fallback values instead
 * of ending the stream. getDownloads uses the same signing scheme for offline downloads and
 * attaches analytics to the DownloadsResponse.
 */
package com.welmeren.common.data.repositories;

import android.net.Uri;
import android.text.TextUtils;

import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.StreamDataSource;
import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.DownloadsResponse;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.models.api.StreamResponse;
import com.welmeren.common.data.models.api.StreamsResponse;
import com.welmeren.common.data.models.api.ThumbnailPreviews;
import com.welmeren.common.data.models.api.models.streaming.Drm;
import com.welmeren.common.data.models.api.models.streaming.Tokenization;
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsResponse;
import com.welmeren.common.di.providers.GaidProvider;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ErrorMessageInResponseException;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import timber.log.Timber;

public class StreamRepository {

    private StreamDataSource streamDataSource;

    private final YouboraRepository youboraRepository;

    private ResourceProvider resourceProvider;

    private AccountDataSource accountDataSource;

    private final AnalyticsManager analyticsManager;


    private final SharedPrefDataSource sharedPrefDataSource;

    private final GaidProvider gaidProvider;

    public StreamRepository(StreamDataSource streamDataSource,
                            YouboraRepository youboraRepository,
                            ResourceProvider resourceProvider,
                            AccountDataSource accountDataSource,
                            AnalyticsManager analyticsManager,
                            SharedPrefDataSource sharedPrefDataSource,
                            GaidProvider gaidProvider) {
        this.streamDataSource = streamDataSource;
        this.youboraRepository = youboraRepository;
        this.resourceProvider = resourceProvider;
        this.accountDataSource = accountDataSource;
        this.analyticsManager = analyticsManager;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.gaidProvider = gaidProvider;
    }

    // Fetches the Stream object from the api and returns the playable PlayerStream.
    public Observable<PlayerStream> getPlayerStream(final PlaybackItem playbackItem, final boolean offlineDownload, final Set<String> cvcs) {

        // What type of content tile is playing?
        final String contentType = resolveContentType(playbackItem);

        // TextUtils.isEmpty treats both null and "" as missing, so an item with no content id and
        // title "news" requests id "news".
        final String contentId = TextUtils.isEmpty(playbackItem.getContentId())
                ? playbackItem.getTitle()
                : playbackItem.getContentId();

        // Build the stream
        final Observable<PlayerStream> playerStreamObservable = fetchStreamResponse(contentType, contentId, offlineDownload)
                .flatMap(response -> handleStreamResponse(cvcs, contentType, playbackItem, offlineDownload, response)) // Turn the StreamResponse into a PlayerStream
                .flatMap(stream -> attachYouboraToStream(playbackItem, contentType, offlineDownload, stream)); // Attach the youbora data to the stream

        // fetchStreamResponse runs at call time, so expiry, token and entitlements are fixed when
        // getPlayerStream is called; the advertising-id lookup, the network requests and both
        // flatMap steps run only once the caller subscribes.
        return playerStreamObservable;
    }


    /**
     * LIVE, PROGRAMME and RADIO all map to "live", REPLAY to "replay" and LIVE_EVENT to "event".
     * Every other tile type falls through to "show", and the analytics step later reports anything
     * other than "live" as "show".
     */
    private String resolveContentType(PlaybackItem playbackItem) {
        switch (playbackItem.getTileType()) {
            case LIVE:
            case PROGRAMME:
            case RADIO:
                return "live";
            case REPLAY:
                return "replay";
            case LIVE_EVENT:
                return "event";
            default:
                return "show";
        }
    }

    /**
     * Expiry, token and entitlements are computed here, outside the Observable, so a
     * resubscription reuses the same signature. If gaidProvider.get throws, onErrorReturnItem
     * supplies "" and requestStream then sends null for both advertising-id parameters. The final
     * map unwraps the APIResponse to its StreamResponse payload.
     */
    private Observable<StreamResponse> fetchStreamResponse(String contentType, String contentId, boolean offlineDownload) {
        final String expiryTimestamp = expiryTimestamp();
        final String token = createToken(contentId, expiryTimestamp);
        final String encodedEntitlements = encodedEntitlements();

        return Observable.fromCallable(gaidProvider::get)
                .onErrorReturnItem("")
                .switchMap(gaid -> requestStream(contentType, contentId, expiryTimestamp, token, encodedEntitlements, offlineDownload, gaid))
                .map(APIResponse::getResponse);
    }

    /**
     * Signs a request as md5Hex of the id, the expiry and a secret string resource, concatenated
     * with no separators. For example, id "abc" and expiry "1000" hash "abc1000" followed by the
     * secret. Stream, tokenized-stream and download requests all use this scheme.
     */
    private String createToken(String realContentId, String expiry) {
        return Utils.md5Hex(realContentId + expiry + resourceProvider.getResourceString(R.string.token_secret));
    }

    /**
     * URL-encodes the comma-joined entitlement names, so "gold" and "hd" become "gold%2Chd". The
     * JVM is required to support UTF-8, so the catch is not expected to run; if it did, "" would
     * be sent.
     */
    private String encodedEntitlements() {
        String entitlements = "";

        try {
            entitlements = URLEncoder.encode(joinEntitlementNames(accountDataSource), "utf-8");
        } catch (UnsupportedEncodingException u) {
            u.printStackTrace();
        }

        return entitlements;
    }

    /**
     * The result is in Unix seconds: DateTime millis two hours ahead are truncated by toSeconds,
     * so a value of 1,500 ms would become 1.
     */
    private String expiryTimestamp() {
        // Expirey timestamp 2 hours in the future
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(DateTime.now().plusHours(2).getMillis()));
    }

    /**
     * Appends each subscription's entitlement name with a trailing comma, then cuts the final
     * comma, so names "a" and "b" build "a,b," and return "a,b". A null data source, a null
     * subscription list or an empty list returns "". A null name is appended as the text "null" by
     * StringBuilder.
     */
    private String joinEntitlementNames(AccountDataSource accountDataSource) {

        String joinedString = "";

        if (accountDataSource != null && accountDataSource.getSubscriptions() != null) {

            StringBuilder builder = new StringBuilder("");
            for (ApiSubscription subscription : accountDataSource.getSubscriptions()) {
                builder.append(subscription.getEntitlementName()).append(",");
            }

            if (builder.length() > 0) {
                joinedString = builder.substring(0, builder.length() - 1);
            }
        }

        return joinedString;
    }

    /**
     * Argument order must match StreamDataSource.getStreamObject. The content id, the GDPR consent
     * and the advertising id are each passed to two parameters, and an empty gaid is sent as null
     * in both places.
     */
    private ObservableSource<APIResponse<StreamResponse>> requestStream(final String type,
                                           String realContentId,
                                           String expiry,
                                           String token,
                                           String encodedEntitlements,
                                           boolean offlineDownload,
                                           String gaid) throws Exception {
        return streamDataSource.getStreamObject(
                type,
                realContentId,
                accountDataSource.getSharedPrefDataSource().getUserId(),
                realContentId,
                expiry,
                token,
                encodedEntitlements,
                sharedPrefDataSource.getGdprConsent(),
                gaid.isEmpty() ? null : gaid,
                Utils.getPlatformName(resourceProvider.getContext(), offlineDownload),
                String.valueOf(Utils.getVersionCode(resourceProvider.getContext())),
                sharedPrefDataSource.getGdprConsent(),
                gaid.isEmpty() ? null : gaid);
    }

    /**
     * A non-empty error text aborts the chain with ErrorMessageInResponseException carrying that
     * text, before any caching or ad handling happens. Otherwise ad and ident values are
     * normalised so null becomes "", and the response is split on whether it carries tokenization
     * details.
     */
    private ObservableSource<PlayerStream> handleStreamResponse(final Set<String> cvcs,
                                                  final String type,
                                                  final PlaybackItem playbackItem,
                                                  final boolean offlineDownload,
                                                  final StreamResponse response) throws Exception {

        if (!response.getError().isEmpty()) {
            throw new ErrorMessageInResponseException(response.getError());
        }

        // Runs on every successful response, including those without previews, so preview files
        // left from earlier content are deleted each time.
        cacheThumbnailPreviews(response.getThumbnailPreviews());

        final String vastUrl;
        final String googleAdsSource;

        // Handle the Google Ads
        if (response.getAds() != null) {

            String ads = "";
            // The VAST url gets a cvc query parameter that joins every cvc value with ", ". A null
            // set adds no parameter, an empty set adds an empty cvc value, and a missing VAST url
            // leaves vastUrl as "".
            if (response.getAds().getVast() != null) {
                final Uri adsUri = Uri.parse(response.getAds().getVast());
                final Uri.Builder builder = adsUri.buildUpon();
                if (cvcs != null) {
                    builder.appendQueryParameter("cvc", TextUtils.join(", ", cvcs));
                }
                ads = builder.build().toString();
            }
            vastUrl = ads;
            googleAdsSource = response.getAds().getSource() != null ? response.getAds().getSource() : "";
        } else {
            vastUrl = "";
            googleAdsSource = "";
        }

        final String identAds = response.getIdent() != null ? response.getIdent() : "";

        // Lookup the stream

        final Tokenization tokenization = response.getTokenization();

        // Without tokenization, the playable URL comes from this response itself.
        if (tokenization == null) {

            // Grab the drm token details
            String licenseUrl = null;
            String stream;

            stream = response.getStream();

            // An empty plain stream sends the lookup to the Widevine entry. Only a non-empty
            // Widevine license URL replaces the stream with the Widevine stream URL; otherwise the
            // PlayerStream carries an empty stream and a null licence.
            if (stream.isEmpty()) {
                final Drm drm = response.getDrm();
                licenseUrl = drm != null && drm.getWidevine() != null ? drm.getWidevine().getLicenseAcquisitionUrl() : null;

                if (!TextUtils.isEmpty(licenseUrl)) {
                    stream = response.getDrm().getWidevine().getStream();
                }

            }

            // Built with null analytics as the last argument; attachYouboraToStream later emits a
            // copy that carries the analytics response.
            return Observable.just(new PlayerStream(stream,
                    licenseUrl,
                    response.getContentId(),
                    identAds,
                    vastUrl,
                    googleAdsSource,
                    response.getHeartBeatSettings(),
                    type,
                    response.getResizeMode(),
                    playbackItem, null));

        } else {

            // With tokenization, a second request against the tokenization url and uvid supplies
            // the stream URL.
            return buildTokenizedStream(response, tokenization, identAds, vastUrl, googleAdsSource, type, offlineDownload, playbackItem);
        }
    }

    // Fetch tokenized streams
    private Observable<PlayerStream> buildTokenizedStream(StreamResponse response,
                                                          final Tokenization tokenization,
                                                          final String identAds,
                                                          final String vastUrl,
                                                          final String googleAdsSource,
                                                          final String type,
                                                          final boolean offlineDownload,
                                                          final PlaybackItem playbackItem) {

        // Replaces the process-wide default CookieHandler with a CookieManager that accepts all
        // cookies. The change stays in effect for the rest of the process, not just this request.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        return fetchTokenizedStreams(
                tokenization.getUrl(),
                tokenization.getUvid(),
                Utils.getPlatformName(resourceProvider.getContext(), offlineDownload))
                .map(streamsResponse -> {

                    // Only the adaptive URL is used, and the licence is always null, so tokenized
                    // streams never get a licence URL.
                    final String streamUrl = streamsResponse.getStreams().getAdaptive();
                    final String licenceUrl = null;
                    final String streamRootContentId = response.getContentId();
                    return new PlayerStream(
                            streamUrl,
                            licenceUrl,
                            streamRootContentId,
                            identAds,
                            vastUrl,
                            googleAdsSource,
                            response.getHeartBeatSettings(),
                            type,
                            response.getResizeMode(),
                            playbackItem, null);
                });
    }

    /**
     * Signs with the uvid instead of the content id, using a fresh two-hour expiry. A url such as
     * "...?platform=tv" sends a null platform, while a url with no platform, or an empty one,
     * sends deviceType.
     */
    private Observable<StreamsResponse> fetchTokenizedStreams(final String url, final String uvid, final String deviceType) {

        final String expiryTimestamp = expiryTimestamp();
        final String token = createToken(uvid, expiryTimestamp);

        // Only pass the platform when the url doesn't already carry one
        final String platform = !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("platform")) ? null : deviceType;

        return streamDataSource.getTokenizedStreamsResponse(
                url,
                accountDataSource.getSharedPrefDataSource().getUserId(),
                uvid,
                expiryTimestamp,
                token,
                platform);

    }

    // Get the youbora analytics response from the api
    private Observable<YouboraAnalyticsResponse> fetchYouboraAnalytics(final PlaybackItem playbackItem,
                                                                      String streamUrl,
                                                                      final String contentType,
                                                                      final boolean offlineDownload) {

        // Get the youbora options

        final String youboraAccountCode = accountDataSource.getSettings().getYouboraAccountCodeSetting().getYouboraAccountCode();
        // When settings hold no customer name, a string resource is used instead; the name is only
        // needed for the fallback response below.
        String youboraCustomerName = accountDataSource.getSettings().getYouboraCustomerNameSetting().getYouboraCustomerName();
        if (TextUtils.isEmpty(youboraCustomerName)) {
            youboraCustomerName = resourceProvider.getResourceString(R.string.default_youbora_customer_name);
        }
        final String deviceType = Utils.getPlatformName(resourceProvider.getContext(), offlineDownload);

        String finalYouboraCustomerName = youboraCustomerName;

        // No account code means analytics are off for this client: the Observable errors at once,
        // and attachYouboraToStream turns that error into a PlayerStream without analytics.
        if (TextUtils.isEmpty(youboraAccountCode)) {
            return Observable.error(new Throwable("Npaw disabled for this client"));
        } else {
            // The content type is narrowed to "live" or "show", and offlineDownload is always
            // false here; the method's offlineDownload parameter only affects deviceType.
            return youboraRepository.fetchYouboraAnalytics(
                    playbackItem.getDisplayId(),
                    contentType.equals("live") ? "live" : "show",
                    streamUrl,
                    deviceType,
                    false)
                    .flatMap(youboraAnalyticsResponse -> {
                        // A response missing custom dimension 1, the title or custom dimension 9
                        // is turned into an error, so it goes through the same retry and fallback
                        // as a failed request.
                        if (TextUtils.isEmpty(youboraAnalyticsResponse.getContentCustomDimension1()) ||
                                TextUtils.isEmpty(youboraAnalyticsResponse.getContentTitle()) ||
                                TextUtils.isEmpty(youboraAnalyticsResponse.getContentCustomDimension9())) {

                            // Each error is logged by reportAnalyticsError, and retry(1) then
                            // resubscribes once, so a lasting failure makes two requests and logs
                            // twice. After that, onErrorReturnItem emits a minimal response built
                            // from the customer name, the item title and the device type. That
                            // fallback object is created when the chain is assembled, not when the
                            // error happens.
                            return Observable.error(new Throwable("Required values are empty"));
                        } else {
                            return Observable.just(youboraAnalyticsResponse);
                        }
                    })
                    .doOnError(throwable -> reportAnalyticsError(throwable))
                    .retry(1L)
                    .onErrorReturnItem(new YouboraAnalyticsResponse(
                            finalYouboraCustomerName,
                            playbackItem.getTitle(),
                            deviceType));
        }
    }

    /**
     * The throwable itself goes only to AnalyticsManager; the debug log line carries no details.
     */
    private void reportAnalyticsError(Throwable throwable) throws Exception {
        analyticsManager.logError(throwable);
        Timber.d("Error from analytics api");
    }

    /**
     * Both cached files are deleted before the null check, so a response without previews leaves
     * no preview files in the cache. The two downloads then start fire-and-forget on the io
     * scheduler: their Disposables are not kept, failures only print a stack trace, and
     * getPlayerStream can emit before either file exists. Each file is fetched independently, so
     * one can be saved without the other.
     */
    private void cacheThumbnailPreviews(ThumbnailPreviews thumbnailPreviews) {

        File thumbImage = new File(resourceProvider.getContext().getCacheDir() + File.separator + "thumbnail_previews");
        File vttFile = new File(resourceProvider.getContext().getCacheDir() + File.separator + "vtt_cues");

        thumbImage.delete();
        vttFile.delete();

        if (thumbnailPreviews == null)
            return;

        downloadFile(thumbnailPreviews.getImage())
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> cacheThumbnailImage(responseBody), Throwable::printStackTrace);

        downloadFile(thumbnailPreviews.getVtt())
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> cacheVttCues(responseBody), Throwable::printStackTrace);

    }

    private void cacheThumbnailImage(ResponseBody responseBody) throws Exception {

        writeBodyToCache(responseBody, "thumbnail_previews");

    }

    private void cacheVttCues(ResponseBody responseBody) throws Exception {

        writeBodyToCache(responseBody, "vtt_cues");

    }

    /**
     * Writes the body to cacheDir/fileName in 4 KB chunks, replacing any existing file.
     * Try-with-resources closes both streams even when writing fails. An IOException is printed
     * and not rethrown, and any bytes already written stay in the file.
     */
    private void writeBodyToCache(ResponseBody body, String fileName) {
        File file = new File(resourceProvider.getContext().getCacheDir() + File.separator + fileName);
        try (InputStream is = body.byteStream();
             OutputStream os = new FileOutputStream(file)) {

            byte[] buffer = new byte[4096]; // 4K buffer
            int read;
            // read returns -1 only at end of stream. Writing just the count read keeps a short
            // final chunk from carrying stale bytes left in the buffer.
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private Observable<ResponseBody> downloadFile(String url) {
        return streamDataSource.downloadFile(url);
    }

    /**
     * Emits a copy of the stream with every field kept and the analytics response added. If the
     * analytics Observable errors, including the immediate error when no account code is set, the
     * same copy is emitted with null analytics instead.
     */
    private ObservableSource<PlayerStream> attachYouboraToStream(PlaybackItem playbackItem, String contentType, boolean offlineDownload, PlayerStream stream) throws Exception {
        return fetchYouboraAnalytics(playbackItem, stream.getStreamUrl(), contentType, offlineDownload)
                .map(youboraAnalyticsResponse -> new PlayerStream(stream.getStreamUrl(),
                        stream.getLicenceUrl(),
                        stream.getStreamrootContentId(),
                        stream.getIdentUrl(),
                        stream.getGoogleAdsUrl(),
                        stream.getOverlayAdsUrl(),
                        stream.getHeartBeatSettings(),
                        stream.getStreamType(),
                        stream.getResizeMode(),
                        stream.getPlaybackItem(),
                        youboraAnalyticsResponse))
                .onErrorReturnItem(new PlayerStream(stream.getStreamUrl(),
                        stream.getLicenceUrl(),
                        stream.getStreamrootContentId(),
                        stream.getIdentUrl(),
                        stream.getGoogleAdsUrl(),
                        stream.getOverlayAdsUrl(),
                        stream.getHeartBeatSettings(),
                        stream.getStreamType(),
                        stream.getResizeMode(),
                        stream.getPlaybackItem(), null));
    }

    /**
     * The download URL is the download_base_url resource followed by displayId. The request is
     * signed with the display id and a two-hour expiry computed at call time, runs on the io
     * scheduler, and each response is passed to attachDownloadAnalytics.
     */
    public Observable<DownloadsResponse> getDownloads(String displayId) {

        final String distributionBase = resourceProvider.getResourceString(R.string.download_base_url);
        final String expiryTimestamp = expiryTimestamp();

        String token = createToken(displayId, expiryTimestamp);

        // Only the fact that a token was made is logged, not its value.
        Timber.d("Download token created");

        return streamDataSource.getDownloadStream(
                distributionBase + displayId,
                expiryTimestamp,
                token,
                displayId,
                accountDataSource.getSharedPrefDataSource().getUserId(),
                Utils.getPlatformName(resourceProvider.getContext(), false))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> attachDownloadAnalytics(displayId, response));
    }

    /**
     * Requests analytics for the download link with type "show" and offlineDownload true; any
     * error is replaced by an empty YouboraAnalyticsResponse. Because the types are raw,
     * response.getResponse() is cast to DownloadsResponse twice, and a payload of another type
     * throws inside the flatMap and fails the chain.
     */
    private ObservableSource attachDownloadAnalytics(String displayId, APIResponse response) throws Exception {
        return youboraRepository.fetchYouboraAnalytics(
                displayId,
                "show",
                ((DownloadsResponse) response.getResponse()).getDownloadLink(),
                Utils.getPlatformName(resourceProvider.getContext(), false),
                true)
                .onErrorReturn(throwable -> new YouboraAnalyticsResponse())
                .map(youboraAnalyticsResponse -> new DownloadsResponse((DownloadsResponse) response.getResponse(), youboraAnalyticsResponse));
    }
}
