/*
 * Builds the app's repositories: each method takes its collaborators as parameters and passes them
 * to that repository's constructor with new, so every call returns a fresh object. A few methods
 * do more than forward. createPurchaseRepository and createStreamRepository reorder their
 * arguments for the constructor, createPurchaseRepository and createResumePlayRepository read
 * string resources, and createPurchaseRepository reads a feature flag at build time. Plain String
 * parameters such as simpleStreamUrl, youboraUrl and startUpFileName have no type to tell them
 * apart, so only their position keeps them in place.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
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
import com.welmeren.common.data.datasources.MmAuthRepo;
import com.welmeren.common.data.datasources.MmAuthV3DataSource;
import com.welmeren.common.data.datasources.PurchaseDataSource;
import com.welmeren.common.data.datasources.SaaSquatchRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.StreamDataSource;
import com.welmeren.common.data.datasources.YouboraDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.CompetitionsRepository;
import com.welmeren.common.data.repositories.DownloadsRepository;
import com.welmeren.common.data.repositories.EntitlementRepository;
import com.welmeren.common.data.repositories.ExternalProductRepository;
import com.welmeren.common.data.repositories.HeartBeatRepository;
import com.welmeren.common.data.repositories.LiveEventsRepository;
import com.welmeren.common.data.repositories.PurchaseRepository;
import com.welmeren.common.data.repositories.RentalsRepository;
import com.welmeren.common.data.repositories.ResumePlayRepository;
import com.welmeren.common.data.repositories.SearchRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.SeriesRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.di.providers.GaidProvider;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

import retrofit2.Retrofit;

/**
 * The methods are public and non-final, so a subclass can replace any single repository while
 * keeping the rest.
 */
public class RepositoriesModule {
    /**
     * The repository is built from the API data source alone.
     */
    public LiveEventsRepository createLiveEventsRepository(APIDataSource apiDataSource){
        return new LiveEventsRepository(apiDataSource);
    }

    public SearchRepository createSearchRepository(APIDataSource apiDataSource){
        return new SearchRepository(apiDataSource);
    }

    /**
     * The four arguments go to ShowRepository in the order received, including the
     * FirebaseAnalytics instance.
     */
    public ShowRepository createShowRepository(APIDataSource apiDataSource,
            SharedPrefDataSource sharedPrefDataSource,
                                               FirebaseAnalytics firebaseAnalytics,
            ResourceProvider resourceProvider){
        return new ShowRepository(apiDataSource, sharedPrefDataSource,
                                  firebaseAnalytics, resourceProvider);
    }

    /**
     * All ten collaborators are forwarded unchanged and in order. simpleStreamUrl is a bare
     * String, so the compiler cannot tell which String a caller passes, and the right value
     * depends on the binding that supplies it.
     */
    public AuthRepository createAuthRepository(AuthenticationDataSource authenticationDataSource,
                                               MmAuthRepo mmAuthRepo,
                                               SharedPrefDataSource sharedPrefDataSource,
                                               AccountDataSource accountDataSource,
                                               ResourceProvider resourceProvider,
                                               String simpleStreamUrl,
                                               WatchlistDataSource watchlistDataSource,
                                               RentalsRepository rentalsRepository,
                                               SsDownloadsManager downloadsManager,
                                               FeatureFlagDataSource featureFlagDataSource){

        return new AuthRepository(
                authenticationDataSource,
                mmAuthRepo,
                sharedPrefDataSource,
                accountDataSource,
                resourceProvider,
                simpleStreamUrl,
                watchlistDataSource,
                rentalsRepository,
                downloadsManager,
                featureFlagDataSource
        );
    }

    /**
     * youboraUrl is the only String here and goes last to YouboraRepository; the other six
     * arguments pass through in the order received.
     */
    public YouboraRepository createYouboraRepository(SystemServiceProvider systemServiceProvider,
            YouboraDataSource youboraDataSource,
                                                     ResourceProvider resourceProvider,
                                                     SharedPrefDataSource sharedPrefDataSource,
                                                     ClientConfigDataSource clientConfigDataSource,
                                                     AccountDataSource accountDataSource,
                                                     String youboraUrl) {
        return new YouboraRepository(systemServiceProvider, youboraDataSource,
                                     resourceProvider, sharedPrefDataSource, clientConfigDataSource,
                                     accountDataSource, youboraUrl);
    }


    /**
     * MmAuthDataSource and MmAuthV3DataSource are both passed to the same repository, together
     * with the login configuration and shared preferences.
     */
    public MmAuthRepo createMmAuthRepo(LoginConfiguration loginConfiguration,
            MmAuthDataSource mmAuthDataSource,
            MmAuthV3DataSource mmAuthV3DataSource,
            SharedPrefDataSource sharedPrefDataSource) {
        return new MmAuthRepo(loginConfiguration, mmAuthDataSource, mmAuthV3DataSource, sharedPrefDataSource);
    }

    /**
     * Takes the same MmAuthV3DataSource type as createMmAuthRepo; whether the two repositories
     * share one instance depends only on what the caller passes.
     */
    public SaaSquatchRepo createSaaSquatchRepo(MmAuthV3DataSource mmAuthV3DataSource,
                                               SharedPrefDataSource sharedPrefDataSource) {
        return new SaaSquatchRepo(mmAuthV3DataSource, sharedPrefDataSource);
    }

    public SeriesRepository createSeriesRepository(APIDataSource apiDataSource, ResourceProvider resourceProvider) {
        return new SeriesRepository(apiDataSource, resourceProvider);
    }

    /**
     * Takes a Retrofit.Builder rather than a built Retrofit, so CompetitionsRepository receives
     * the builder itself; createHeartBeatRepository follows the same pattern.
     */
    public CompetitionsRepository createCompetitionsRepository(Retrofit.Builder builder, ResourceProvider resourceProvider) {
        return new CompetitionsRepository(builder, resourceProvider);
    }

    public ExternalProductRepository createExternalProductRepository(
            ExternalProductDataSource externalProductDataSource) {
        return new ExternalProductRepository(externalProductDataSource);
    }

    public EntitlementRepository createEntitlementRepository(EntitlementDataSource entitlementDataSource) {
        return new EntitlementRepository(entitlementDataSource);
    }

    /**
     * Parameters arrive as purchase, resource, feature flag, account, but the constructor takes
     * purchase, account, resource, then two derived values, so the factory's order must match this
     * signature, not the constructor's.
     */
    public PurchaseRepository createPurchaseRepository(PurchaseDataSource purchaseDataSource,
                                                       ResourceProvider resourceProvider,
                                                       FeatureFlagDataSource featureFlagDataSource,
                                                       AccountDataSource accountDataSource) {
        // getPurchaseFeatureFlag() is called once here and only its result reaches the repository,
        // so the flag is fixed when the repository is built; the R.string.y text is also read
        // once, through the resource provider.
        return new PurchaseRepository(purchaseDataSource, accountDataSource, resourceProvider, featureFlagDataSource.getPurchaseFeatureFlag(), resourceProvider.getResourceString(R.string.y));
    }

    public SectionsRepository createSectionsRepository(APIDataSource apiDataSource,
                                                             ResourceProvider resourceProvider) {
        return new SectionsRepository(apiDataSource, resourceProvider);
    }

    /**
     * startUpFileName is a bare String parameter, passed in the same position to StartUpRepository.
     */
    public StartUpRepository createStartUpRepository(APIDataSource apiDataSource,
            SharedPrefDataSource sharedPrefDataSource,
                                                     AccountDataSource accountDataSource,
                                                     String startUpFileName){
        return new StartUpRepository(apiDataSource, sharedPrefDataSource, accountDataSource, startUpFileName);
    }

    /**
     * The constructor order differs from this signature: youboraRepository moves from fourth place
     * to second, ahead of resourceProvider and accountDataSource.
     */
    public StreamRepository createStreamRepository(
            StreamDataSource streamDataSource,
            ResourceProvider resourceProvider,
            AccountDataSource accountDataSource,
            YouboraRepository youboraRepository,
            AnalyticsManager analyticsManager,
            SharedPrefDataSource sharedPrefDataSource,
            GaidProvider gaidProvider) {
        // Traced mapping: (stream, resource, account, youbora, analytics, prefs, gaid) becomes
        // (stream, youbora, resource, account, analytics, prefs, gaid); the last three keep their
        // places.
        return new StreamRepository(streamDataSource, youboraRepository, resourceProvider,
                accountDataSource, analyticsManager, sharedPrefDataSource, gaidProvider);
    }

    /**
     * Gets a Retrofit.Builder like createCompetitionsRepository, plus shared preferences and
     * resources.
     */
    public HeartBeatRepository createHeartBeatRepository(Retrofit.Builder retrofitBuilder,
                                                         SharedPrefDataSource sharedPrefDataSource,
                                                         ResourceProvider resourceProvider) {
        return new HeartBeatRepository(retrofitBuilder, sharedPrefDataSource, resourceProvider);
    }

    public ResumePlayRepository createResumePlayRepository(APIDataSource apiDataSource,
            Context context) {
        // R.string.G0 is read from the Context on every call; getString throws
        // Resources.NotFoundException if the id cannot be resolved.
        return new ResumePlayRepository(apiDataSource, context.getResources().getString(R.string.G0));
    }

    /**
     * Single-argument pass-through: the repository is built only from the downloads data source.
     */
    public DownloadsRepository createDownloadsRepository(
            DownloadsDataSource downloadsDataSource) {
        return new DownloadsRepository(downloadsDataSource);
    }
}
