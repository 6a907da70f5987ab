/*
 * Builds the app's data-layer objects. Retrofit-backed interfaces come from retrofit.create, and
 * the other sources and the rentals repository are constructed directly from their dependencies.
 * The factory classes call these methods with the values their own providers return. The
 * dependency chain runs from SharedPreferences to StartUpFileDataSource to SharedPrefDataSource,
 * which then feeds AccountDataSource, RentalsRepository and WatchlistDataSource. No method here
 * keeps state.
 */
package com.welmeren.common.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.AuthenticationDataSource;
import com.welmeren.common.data.datasources.DownloadsDataSource;
import com.welmeren.common.data.datasources.EntitlementDataSource;
import com.welmeren.common.data.datasources.ExternalProductDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.MmAuthDataSource;
import com.welmeren.common.data.datasources.MmAuthV3DataSource;
import com.welmeren.common.data.datasources.MoovDigitalDataSource;
import com.welmeren.common.data.datasources.PurchaseDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.StartUpFileDataSource;
import com.welmeren.common.data.datasources.StreamDataSource;
import com.welmeren.common.data.datasources.YouboraDataSource;
import com.welmeren.common.data.repositories.RentalsRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.utils.ResourceProvider;

import retrofit2.Retrofit;

public class DataSourcesModule {

    /**
     * Retrofit generates an implementation of the APIDataSource interface from its method
     * annotations. The returned proxy uses the base URL and converters configured on the given
     * Retrofit.
     */
    APIDataSource createApiDataSource(Retrofit retrofit) {
        return retrofit.create(APIDataSource.class);
    }

    AccountDataSource createAccountDataSource(SharedPrefDataSource sharedPrefDataSource, ResourceProvider resourceProvider) {
        return new AccountDataSource(sharedPrefDataSource, resourceProvider);
    }

    AuthenticationDataSource createAuthenticationDataSource(Retrofit retrofit) {
        return retrofit.create(AuthenticationDataSource.class);
    }

    DownloadsDataSource createDownloadsDataSource(DownloadedVideoDao downloadedVideoDao) {
        return new DownloadsDataSource(downloadedVideoDao);
    }

    EntitlementDataSource createEntitlementDataSource(Retrofit retrofit) {
        return retrofit.create(EntitlementDataSource.class);
    }

    /**
     * Only this method tolerates a null Retrofit, returning null in that case. Each other
     * retrofit.create call here would throw NullPointerException when given a null argument.
     */
    ExternalProductDataSource createExternalProductDataSource(Retrofit retrofit) {
        if (retrofit != null) {
            return retrofit.create(ExternalProductDataSource.class);
        } else {
            return null;
        }
    }

    MmAuthDataSource createMmAuthDataSource(Retrofit retrofit) {
        return retrofit.create(MmAuthDataSource.class);
    }

    MmAuthV3DataSource createMmAuthV3DataSource(Retrofit retrofit) {
        return retrofit.create(MmAuthV3DataSource.class);
    }

    MoovDigitalDataSource createMoovDigitalDataSource(Retrofit retrofit) {
        return retrofit.create(MoovDigitalDataSource.class);
    }

    PurchaseDataSource createPurchaseDataSource(Retrofit retrofit) {
        return retrofit.create(PurchaseDataSource.class);
    }

    SharedPrefDataSource createSharedPrefDataSource(SharedPreferences sharedPreferences, StartUpFileDataSource startUpFileDataSource) {
        return new SharedPrefDataSource(sharedPreferences, startUpFileDataSource);
    }

    StreamDataSource createStreamDataSource(Retrofit retrofit) {
        return retrofit.create(StreamDataSource.class);
    }

    FeatureFlagDataSource createFeatureFlagDataSource(Resources resources) {
        return new FeatureFlagDataSource(resources);
    }

    /**
     * Takes the purchase, shared-preference and feature-flag sources already built instead of
     * creating them, so those dependencies must be resolved first.
     */
    RentalsRepository createRentalsRepository(PurchaseDataSource purchaseDataSource,
                                       SharedPrefDataSource sharedPrefDataSource,
                                       FeatureFlagDataSource featureFlagDataSource) {
        return new RentalsRepository(purchaseDataSource, sharedPrefDataSource, featureFlagDataSource);
    }

    SharedPreferences provideSharedPreferences(Context context) {
        // Opens the private preferences file named TRACE_SHARED_PREFS_FILE. Android returns the
        // same SharedPreferences instance for the same name within a process, so repeated calls
        // share one store.
        return context.getSharedPreferences("TRACE_SHARED_PREFS_FILE", Context.MODE_PRIVATE);
    }

    StartUpFileDataSource createStartUpFileDataSource(SharedPreferences sharedPreferences) {
        return new StartUpFileDataSource(sharedPreferences);
    }

    WatchlistDataSource createWatchlistDataSource(APIDataSource apiDataSource, SharedPrefDataSource sharedPrefDataSource, ResourceProvider resourceProvider, AnalyticsManager analyticsManager) {
        // The watchlist label is resolved from R.string.watchlist_string once, at construction,
        // and passed as a plain String. A later change to the resources therefore does not update
        // it in that instance.
        return new WatchlistDataSource(apiDataSource, sharedPrefDataSource, resourceProvider.getResourceString(R.string.watchlist_string), analyticsManager);
    }

    YouboraDataSource createYouboraDataSource(Retrofit retrofit) {
        return retrofit.create(YouboraDataSource.class);
    }
}
