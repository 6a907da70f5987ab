/*
 * Stateless static helpers for connectivity and device checks, ad placement, logo positioning,
 * screenshot capture and blur, hashing, and localized text formatting. No state is kept between
 * calls; the only field is the blur radius constant. Several helpers chain together:
 * getErrorMessageRes asks isOnline, which ends in the active-network test, formatDuration runs its
 * separator through fromHtmlText, buildShareText appends getVersionInfo, and addAds reads margins
 * from resources before addAdView maps the configured size through toAdSize. Formatters read
 * strings through a ResourceProvider, and those taking dates or count pairs return an empty string
 * when given null.
 */
package com.welmeren.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.exceptions.GeoBlockException;
import com.welmeren.common.data.exceptions.InAppPurchasesException;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.models.ads.GoogleAd;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import timber.log.Timber;

public class Utils {

    /**
     * Passed to ScriptIntrinsicBlur.setRadius in blurBitmap; that intrinsic accepts radii above 0
     * up to 25 pixels, so 15 sits inside the allowed range.
     */
    private static final int BLUR_RADIUS = 15;

    /**
     * Only television mode counts as non-mobile, so normal, car, desk or watch UI modes all return
     * true; getPlatformName relies on this to pick the phone or TV label.
     */
    public static boolean isMobileUi(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

        return uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * A null context yields false rather than throwing, because isNetworkConnected checks it
     * first.
     */
    public static boolean isOnline(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Unlike isOnline the caller supplies the manager and it is not null-checked, so a null
     * argument throws NullPointerException.
     */
    public static boolean isConnectedTo(ConnectivityManager connectivityManager) {
        return isActiveNetworkConnected(connectivityManager);
    }

    /**
     * Returns false when the power service is unavailable. On API 21 and later it asks whether the
     * device is interactive, older releases use isScreenOn; the annotation only quiets lint, the
     * version check does the guarding.
     */
    @TargetApi(21)
    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return false;
        } else {
            return Versions.isLollipopOrHigher() ? pm.isInteractive() : pm.isScreenOn();
        }
    }

    /**
     * Matching is case-sensitive: "medium" gives MEDIUM_RECTANGLE, but "Medium", null or any
     * unknown key gives null, which addAdView treats as a reason to show no ad.
     */
    @Nullable
    public static AdSize toAdSize(@Nullable String raw) {
        if (raw == null) {
            return null;
        }
        switch (raw) {
            case "leaderboard": {
                return AdSize.LEADERBOARD;
            }
            case "full_banner": {
                return AdSize.FULL_BANNER;
            }
            case "banner": {
                return AdSize.BANNER;
            }
            case "medium": {
                return AdSize.MEDIUM_RECTANGLE;
            }
            case "large_banner": {
                return AdSize.LARGE_BANNER;
            }
            default:
                return null;
        }
    }

    /**
     * A null container is logged and ignored. The margin dimensions come back as float pixels and
     * are truncated to int before addAdView places the ad.
     */
    public static void addAds(List<GoogleAd> ads, @Nullable ViewGroup vgBottomAd, Set<String> adCategories) {
        if (vgBottomAd == null) {
            Timber.d("Null Ad container!");
            return;
        }
        Resources resources = vgBottomAd.getResources();
        addAdView(ads, vgBottomAd, adCategories, (int) resources.getDimension(R.dimen.ad_top_margin),
                (int) resources.getDimension(R.dimen.ad_bottom_margin));
    }

    /**
     * Inserts at most one ad into the container and requests it. isTablet comes from a resource
     * qualifier, so the same ad list yields the tablet entry on large screens and the mobile entry
     * elsewhere.
     */
    public static void addAdView(List<GoogleAd> ads,
                                 ViewGroup viewGroup,
                                 Set<String> adCategories,
                                 int topMargin,
                                 int bottomMargin) {
        boolean isTablet = viewGroup.getResources().getBoolean(R.bool.is_tablet);
        // Because of the empty-container check, repeated calls add nothing once an ad view is
        // present.
        if (ads != null && !ads.isEmpty() && viewGroup.getChildCount() == 0) {
            // Null entries are skipped and only the first entry whose type matches the device
            // class is used; later entries of the same type are ignored.
            GoogleAd googleAd = ads.stream().filter(item -> {
                        if (item == null) {
                            return false;
                        }
                        return isTablet ? "ad_tablet".equals(item.getType()) : "ad_mobile".equals(item.getType());
                    })
                    .findFirst()
                    .orElse(null);
            // An ad without a unit tag, or with a size toAdSize does not recognise, is dropped
            // before any view is created.
            if (googleAd != null && !TextUtils.isEmpty(googleAd.getAdTag())) {
                AdSize adSize = Utils.toAdSize(googleAd.getAdSize());
                if (adSize == null) {
                    return;
                }
                final AdManagerAdView adView = new AdManagerAdView(viewGroup.getContext());
                adView.setAdUnitId(googleAd.getAdTag());

                adView.setAdSize(adSize);

                // Full width and natural height, with the caller's vertical spacing around the ad.
                final ViewGroup.MarginLayoutParams adContainerParams =
                        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adContainerParams.topMargin = topMargin;
                adContainerParams.bottomMargin = bottomMargin;

                viewGroup.addView(adView, adContainerParams);

                AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

                // Categories go out as one multi-valued custom targeting key; a null set sends the
                // request without targeting.
                if (adCategories != null) {
                    builder.addCustomTargeting("cvc", new ArrayList<>(adCategories));
                }

                adView.loadAd(builder.build());
                // On a failed load the ad view is destroyed and every child of the container
                // removed, so its child count is zero again and a later addAdView call can try
                // once more.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (viewGroup != null && adView != null) {
                            adView.destroy();
                            viewGroup.removeAllViews();
                        }
                    }
                });
            }
        }
    }

    /**
     * Any parse failure gives 0: null, empty text, surrounding spaces such as " 7", non-digits, or
     * values past int range such as "3000000000". A real 0 and a failure therefore look the same
     * to the caller.
     */
    public static int parseIntOrZero(String input) {
        try {
            return Integer.parseInt(input);
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Three passes. Trace "a.jpg?width=300&h=2": no "&width" match, then "?width=300" becomes "?",
     * giving "a.jpg?&h=2", then "?&" collapses to "?", giving "a.jpg?h=2". In "a.jpg?h=2&width=10"
     * the first pass drops "&width=10". Since \d* also matches no digits, "&width=" without a
     * value is removed too. Null input throws.
     */
    public static String stripWidthParam(String input) {
        return input.replaceAll("&width=\\d*", "")
                .replaceAll("\\?width=\\d*", "?")
                .replace("?&", "?");
    }

    public static void openPlayStore(Context context) {
        openStoreListing(context, context.getPackageName());
    }

    public static void openStoreListing(Context context, String appPackageName) {
        // The app-store URI built from the package name is tried first; if no activity can handle
        // it, the web listing URL is opened instead.
        Uri uri = Uri.parse(context.getString(R.string.store_app_url, appPackageName));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            uri = Uri.parse(context.getString(R.string.store_web_url, appPackageName));
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }
    }

    /**
     * The logo must sit directly in a ConstraintLayout and is placed by vertical and horizontal
     * bias, where 0 means top or start and 1 means bottom or end. An empty URL, a null position or
     * any other parent type hides the view and logs a warning naming viewName.
     */
    public static void loadLogo(ImageView imageView, String imageUrl, LogoPosition logoPosition, int cornerRadius,
                                String viewName) {
        if (imageView.getParent() instanceof ConstraintLayout) {
            if (!TextUtils.isEmpty(imageUrl) && logoPosition != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) imageView.getParent();
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning the layout's current constraints first means the set differs only in the
                // two biases set below.
                constraintSet.clone(constraintLayout);

                switch (logoPosition) {
                    case TOP_LEFT: {
                        constraintSet.setVerticalBias(imageView.getId(), 0f);
                        constraintSet.setHorizontalBias(imageView.getId(), 0f);
                        break;
                    }
                    case TOP_RIGHT: {
                        constraintSet.setVerticalBias(imageView.getId(), 0f);
                        constraintSet.setHorizontalBias(imageView.getId(), 1f);
                        break;
                    }
                    case BOTTOM_LEFT: {
                        constraintSet.setVerticalBias(imageView.getId(), 1f);
                        constraintSet.setHorizontalBias(imageView.getId(), 0f);
                        break;
                    }
                    case CENTER: {
                        constraintSet.setVerticalBias(imageView.getId(), 0.5f);
                        constraintSet.setHorizontalBias(imageView.getId(), 0.5f);
                        break;
                    }
                    case BOTTOM_RIGHT:
                    // UNKNOWN falls back to the bottom-right corner.
                    case UNKNOWN: {
                        constraintSet.setVerticalBias(imageView.getId(), 1f);
                        constraintSet.setHorizontalBias(imageView.getId(), 1f);
                        break;
                    }
                }


                // Applying the set commits both biases to the layout; without it the cloned set is
                // discarded and the logo keeps its old position.
                constraintSet.applyTo(constraintLayout);

                imageView.setVisibility(View.VISIBLE);

                // Glide loads the image asynchronously and rounds its corners by cornerRadius
                // pixels.
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(new RequestOptions().transform(new RoundedCorners(cornerRadius)))
                        .into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                Timber.w("Unable to position the %s", viewName);
            }
        } else {
            imageView.setVisibility(View.GONE);
            Timber.w("The %s imageView must be a ConstraintLayout child", viewName);
        }
    }

    /**
     * Grabs the decor view's drawing cache and crops off the status bar, taking the top of the
     * visible display frame as its height. With a 1080x1920 display and a frame top of 63, the
     * result is 1080x1857 starting at y = 63. The cache is destroyed once the cropped bitmap
     * exists.
     */
    public static Bitmap captureScreenshot(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        final Bitmap drawingCache = rootView.getDrawingCache();

        final Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        final int statusBarHeight = rect.top;
        final Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);

        Bitmap result = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, point.x, point.y - statusBarHeight);
        rootView.destroyDrawingCache();
        return result;
    }

    /**
     * Null input returns null. The blur reads the input bitmap through one allocation, writes into
     * a second allocation wrapping outputBitmap, and copies those pixels back into outputBitmap,
     * which is returned.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }

        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);

        RenderScript renderScript = RenderScript.create(context);

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        // U8_4 means four unsigned 8-bit channels per pixel, matching the 32-bit bitmaps the
        // allocations wrap.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        // Both allocations, the script and the RenderScript context are destroyed to release their
        // native resources; the result already lives in outputBitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();

        return outputBitmap;
    }

    /**
     * True only when an active network exists and is connected; a null context, a missing service
     * or no active network all give false.
     */
    private static boolean isNetworkConnected(Context context) {
        if (context != null) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return (activeNetwork != null) && activeNetwork.isConnected();
        }

        return false;
    }

    private static boolean isActiveNetworkConnected(ConnectivityManager connectivityManager) {
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null) && activeNetwork.isConnected();
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the text's bytes in the platform default
     * charset; if MD5 is unavailable the empty string comes back instead.
     */
    public static String md5Hex(String input) {
        String hex = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            // Masking with 0xFF undoes sign extension: the byte -16 becomes 0xF0 rather than
            // 0xFFFFFFF0, then 0x1F0 after the OR, and substring(1, 3) gives "f0".
            for (byte aDigest : digest) {
                // Adding 0x100 keeps a leading zero so every byte yields two hex digits
                hexString.append(Integer.toHexString(0xFF & aDigest | 0x100).substring(1, 3));
            }
            hex = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hex;
    }

    /**
     * Uses the system display density rather than an app context and truncates: at density 2.75,
     * 10 dp is 27.5 and returns 27.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density));
    }

    /**
     * Counts whole minutes, dropping seconds; negative input counts as zero. 59 or -5 seconds give
     * the under-a-minute text. 3725 seconds is 62 minutes: 1 hour, singular wording, plus 2
     * minutes. 7200 seconds is 2 hours with no minute part and no separator. 1500 seconds is 25
     * minutes in the minutes format alone.
     */
    public static String formatDuration(int durationSeconds, ResourceProvider resourceProvider) {
        int durationMinutes = durationSeconds < 0 ? 0 : durationSeconds / 60;

        int durationHour = durationMinutes / 60;
        if (durationMinutes == 0) {
            return resourceProvider.getString(R.string.duration_under_minute);
        } else if (durationHour > 0) {
            int durationRemainderMins = durationMinutes - (durationHour * 60);
            String hourString = durationHour == 1 ?
                    resourceProvider.getString(R.string.duration_hour) :
                    resourceProvider.getString(R.string.duration_hours);

            String minString = durationRemainderMins > 0 ?
                    String.format(resourceProvider.getString(R.string.duration_minutes_format), durationRemainderMins) : "";

            if (!minString.isEmpty()) {
                // The separator resource is parsed as HTML first; a lone space is kept as is and
                // anything else gets a trailing space, so "," becomes ", " before the minutes.
                String spaceBetween = fromHtmlText(resourceProvider.getString(R.string.duration_separator)).toString();
                spaceBetween = " ".equals(spaceBetween) ? " " : spaceBetween + " ";
                hourString = hourString + spaceBetween;
            }

            // The format resource receives the hour count, the hour word (plus separator when
            // minutes follow) and the minutes text, in that order.
            return String.format(resourceProvider.getString(R.string.duration_hours_minutes_format),
                    durationHour,
                    hourString,
                    minString);
        } else {
            return String.format(resourceProvider.getString(R.string.duration_minutes_format), durationMinutes);
        }
    }

    /**
     * Empty only when both counts are zero; a single zero still prints, for example 0 seasons and
     * 5 episodes.
     */
    public static String formatScoreLine(ResourceProvider resourceProvider, ShowUiModel item) {
        if (item.seasonCount() == 0 && item.episodeCount() == 0) {
            return "";
        }

        return String.format(resourceProvider.getString(R.string.seasons_episodes_format),
                item.seasonCount(),
                item.episodeCount());
    }

    /**
     * Stricter than formatScoreLine: either value null or zero gives the empty string. Each null
     * test precedes its zero test, so unboxing never meets a null.
     */
    public static String formatLongPair(ResourceProvider resourceProvider, Long first, Long second) {
        if (first == null || first == 0 || second == null || second == 0) {
            return "";
        }

        return String.format(resourceProvider.getString(R.string.seasons_episodes_format), first, second);
    }

    /**
     * 24-hour clock in each value's own zone, such as "09:05 - 10:30"; either null gives the empty
     * string.
     */
    public static String formatTimeRange(DateTime dateTimeStart, DateTime dateTimeEnd) {
        if (dateTimeStart == null || dateTimeEnd == null) {
            return "";
        }

        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        return formatter.print(dateTimeStart) + " - " + formatter.print(dateTimeEnd);
    }

    /**
     * pattern uses Joda-Time syntax and a new formatter is built per call; a malformed pattern
     * makes Joda throw IllegalArgumentException.
     */
    public static String formatDate(DateTime dateTime, String pattern) {
        if (dateTime == null) {
            return "";
        }

        return new DateTimeFormatterBuilder()
                .appendPattern(pattern)
                .toFormatter()
                .print(dateTime);
    }

    /**
     * The cast flag wins over the UI mode; otherwise devices in TV mode report "androidtv".
     */
    public static String getPlatformName(Context context, boolean isChromecast) {
        if (isChromecast) return "chromecast";
        return isMobileUi(context) ? "android" : "androidtv";
    }

    /**
     * Unlike getPlatformName, always "android" whatever the device or cast state.
     */
    public static String getPlatform() {
        return "android";
    }

    /**
     * Returns -1 when the app's own package cannot be looked up.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * getSupportedLocales must return at least two entries, which fill the format arguments after
     * the version name; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static String getVersionInfo(Context context, ResourceProvider resourceProvider) {
        String[] localizationStatus = SSApplication.from(context).getSupportedLocales(context);

        return resourceProvider.getFormattedString(R.string.version_info_format,
                resourceProvider.getResourceString(R.string.version_name),
                localizationStatus[0],
                localizationStatus[1]);
    }

    /**
     * Checked in order: geo-blocking, then purchase errors carrying their own message resource;
     * any other error is classed by connectivity at the time of this call, not when the error
     * happened.
     */
    public static int getErrorMessageRes(Context context, Throwable t) {
        if (t instanceof GeoBlockException) {
            return R.string.error_geo_blocked;
        } else if (t instanceof InAppPurchasesException) {
            return ((InAppPurchasesException) t).getErrorMessageResId();
        } else {
            boolean connected = isOnline(context);
            return connected ? R.string.error_generic : R.string.error_no_connection;
        }
    }

    /**
     * Only the default locale's language code, such as "en", without a country.
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String nullToEmpty(String input) {
        return input == null ? "" : input;
    }

    public static String getDefaultTitle(ResourceProvider resourceProvider) {
        return resourceProvider.getResourceString(R.string.default_title);
    }

    /**
     * The dayTime period type folds months and years into days. Under one minute, seconds ignored,
     * the "now" text is returned. Days and hours print only when non-zero, while printZeroAlways
     * forces minutes, so 2 hours 0 minutes reads prefix, "2", plural hours, "0", plural minutes,
     * suffix. Each suffix pair picks its singular form when the value is 1.
     */
    public static String formatTimeSince(DateTime startTime, ResourceProvider resourceProvider) {
        if (startTime == null) return "";

        Period period = new Period(startTime, DateTime.now(), PeriodType.dayTime());

        if (period.getDays() == 0 && period.getHours() == 0 && period.getMinutes() == 0) {
            return resourceProvider.getString(R.string.time_since_now);
        }

        PeriodFormatter formatter = new PeriodFormatterBuilder()
                .appendLiteral(resourceProvider.getString(R.string.time_since_prefix) + " ")
                .appendDays()
                .appendSuffix(" " + resourceProvider.getString(R.string.duration_day) + " ", " " + resourceProvider.getString(R.string.duration_days) + " ")
                .appendHours()
                .appendSuffix(" " + resourceProvider.getString(R.string.duration_hour) + " ", " " + resourceProvider.getString(R.string.duration_hours) + " ")
                .printZeroAlways()
                .appendMinutes()
                .appendSuffix(" " + resourceProvider.getString(R.string.duration_minute) + " ", " " + resourceProvider.getString(R.string.duration_minutes))
                .appendLiteral(" " + resourceProvider.getString(R.string.time_since_suffix))
                .toFormatter();

        return formatter.print(period);
    }


    public static String formatTimeUntil(DateTime endTime, ResourceProvider resourceProvider) {
        if (endTime == null) return "";

        // Same layout as formatTimeSince, measured from now to endTime, with no closing literal
        // after the minutes.
        Period period = new Period(DateTime.now(), endTime, PeriodType.dayTime());

        if (period.getDays() == 0 && period.getHours() == 0 && period.getMinutes() == 0) {
            return resourceProvider.getString(R.string.time_until_now);
        }

        PeriodFormatter formatter = new PeriodFormatterBuilder()
                .appendLiteral(resourceProvider.getString(R.string.time_until_prefix) + " ")
                .appendDays()
                .appendSuffix(" " + resourceProvider.getString(R.string.duration_day) + " ", " " + resourceProvider.getString(R.string.duration_days) + " ")
                .appendHours()
                .appendSuffix(" " + resourceProvider.getString(R.string.duration_hour) + " ", " " + resourceProvider.getString(R.string.duration_hours) + " ")
                .printZeroAlways()
                .appendMinutes()
                .appendSuffix(" " + resourceProvider.getString(R.string.duration_minute) + " ", " " + resourceProvider.getString(R.string.duration_minutes) + " ")
                .toFormatter();

        return formatter.print(period);
    }

    /**
     * Binary megabytes with integer division: 1,572,864 bytes gives "1 MB" and anything under
     * 1,048,576 gives "0 MB".
     */
    public static String formatMegabytes(long bytes) {
        return (bytes / (1024 * 1024)) + " MB";
    }

    /**
     * Three lines: the subject, the URL pattern with code put into its format specifier, and the
     * version info.
     */
    public static String buildShareText(Context context,
                                        String shareUrlPattern,
                                        ResourceProvider resourceProvider,
                                        String shareSubject,
                                        String code) {
        return shareSubject + "\n" +
                String.format(shareUrlPattern, code) + "\n"
                + Utils.getVersionInfo(context, resourceProvider);
    }

    /**
     * Null or empty text is parsed as "", so fromHtml never gets null. On Android N and later
     * legacy mode is requested, which keeps the pre-N parsing behaviour.
     */
    public static Spanned fromHtmlText(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    public static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Asks about the currently active network; the manager must not be null.
     */
    public static boolean isMeteredConnection(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }

    /**
     * The image URL without its width parameters; null stays null.
     */
    public static String getImageUrl(String imageUrl) {
        return imageUrl == null ? null : stripWidthParam(imageUrl);
    }

    /**
     * Case-insensitive substring match, so "FREE_TRIAL" and "carefree" both count; a null list is
     * false, a null element throws.
     */
    public static boolean containsFree(List<String> tags) {
        if (tags == null) return false;

        for (String tag : tags) {
            if (tag.toLowerCase().contains("free")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first permission not granted; an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null counts as expired. The text is parsed as ISO-8601 and compared with the current
     * instant; unparseable text throws IllegalArgumentException.
     */
    public static boolean isExpired(String iso8601DateTime) {
        if (iso8601DateTime == null) {
            return true;
        } else {
            DateTime dateTime = DateTime.parse(iso8601DateTime);
            return dateTime.isBeforeNow();
        }
    }

    /**
     * Dates carry the year in the US (country code of the stored region, any case); elsewhere
     * day and month alone.
     */
    public static boolean shouldShowYear(String region) {
        return "US".equalsIgnoreCase(region);
    }

    /** The device's Android id. */
    public static String getDeviceId(ResourceProvider resourceProvider) {
        return android.provider.Settings.Secure.getString(resourceProvider.getContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The current time in milliseconds since the epoch, as text. */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
