/*
 * Builds the application's object graph: a Builder takes an AppModule and creates default data
 * source, API, repository and interactor modules. The private constructor passes all five modules
 * to initialize. initialize creates one Provider field per dependency, and each provider is handed
 * the providers it needs. Context, SharedPrefDataSource and ResourceProvider sit at the root; two
 * OkHttp clients, two Gson setups and per-service Retrofit objects feed the data sources, which
 * feed repositories, managers and interactors. The public getters either return a memoized
 * provider's instance, which every caller shares, or call a module method directly, running it
 * again on each call. injectApplication fills three members of an SSApplication from the same
 * graph.
 */
package com.welmeren.common.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.common.SSApplication;
import com.welmeren.common.SSApplication_MembersInjector;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.AuthenticationDataSource;
import com.welmeren.common.data.datasources.ClientBuildDataSource;
import com.welmeren.common.data.datasources.DownloadsDataSource;
import com.welmeren.common.data.datasources.EntitlementDataSource;
import com.welmeren.common.data.datasources.ExternalProductDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.MmAuthDataSource;
import com.welmeren.common.data.datasources.MmAuthRepo;
import com.welmeren.common.data.datasources.MmAuthV3DataSource;
import com.welmeren.common.data.datasources.MoovDigitalDataSource;
import com.welmeren.common.data.datasources.PurchaseDataSource;
import com.welmeren.common.data.datasources.SaaSquatchRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.StartUpFileDataSource;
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
import com.welmeren.common.data.room.AppDatabase;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.di.module.APIModule;
import com.welmeren.common.di.module.APIModule_GetCookieFactory;
import com.welmeren.common.di.module.APIModule_ProvideAuthenticationRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideCompetitionsRetrofitBuilderFactory;
import com.welmeren.common.di.module.APIModule_ProvideEntitlementRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideExternalProductRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideGsonFactory;
import com.welmeren.common.di.module.APIModule_ProvideGsonSerializeNullsFactory;
import com.welmeren.common.di.module.APIModule_ProvideHeartBeatRetrofitBuilderFactory;
import com.welmeren.common.di.module.APIModule_ProvideHttpLoggingInterceptorFactory;
import com.welmeren.common.di.module.APIModule_ProvideMetadataRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideMmAuthRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideMoovDigitalRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideOkHttpClientFactory;
import com.welmeren.common.di.module.APIModule_ProvideOkHttpV3ClientFactory;
import com.welmeren.common.di.module.APIModule_ProvidePurchaseRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideRequireParamsInterceptorFactory;
import com.welmeren.common.di.module.APIModule_ProvideStreamRetrofitFactory;
import com.welmeren.common.di.module.APIModule_ProvideUserAgentFactory;
import com.welmeren.common.di.module.APIModule_ProvideV3ParamsInterceptorFactory;
import com.welmeren.common.di.module.APIModule_ProvideYouboraRetrofitFactory;
import com.welmeren.common.di.module.AppModule;
import com.welmeren.common.di.module.AppModule_GetDeviceTypeFactory;
import com.welmeren.common.di.module.AppModule_GetStartupUrlFactory;
import com.welmeren.common.di.module.AppModule_GetVersionNameFactory;
import com.welmeren.common.di.module.AppModule_ProvideAllowCrossProtocolRedirectsFactory;
import com.welmeren.common.di.module.AppModule_ProvideAppDatabaseFactory;
import com.welmeren.common.di.module.AppModule_ProvideApplicationFactory;
import com.welmeren.common.di.module.AppModule_ProvideClientBuildDataSourceFactory;
import com.welmeren.common.di.module.AppModule_ProvideClientConfigDataSourceFactory;
import com.welmeren.common.di.module.AppModule_ProvideContextFactory;
import com.welmeren.common.di.module.AppModule_ProvideDailyMailCmpLibFactory;
import com.welmeren.common.di.module.AppModule_ProvideDeviceIdFactory;
import com.welmeren.common.di.module.AppModule_ProvideDownloadedVideoDaoFactory;
import com.welmeren.common.di.module.AppModule_ProvideExoPlayerManagerFactory;
import com.welmeren.common.di.module.AppModule_ProvideExternalPlayerManagerFactory;
import com.welmeren.common.di.module.AppModule_ProvideFirebaseAnalyticsFactory;
import com.welmeren.common.di.module.AppModule_ProvideGaidProviderFactory;
import com.welmeren.common.di.module.AppModule_ProvideLoginConfigurationFactory;
import com.welmeren.common.di.module.AppModule_ProvideLoginTypeFactory;
import com.welmeren.common.di.module.AppModule_ProvideResourceProviderFactory;
import com.welmeren.common.di.module.AppModule_ProvideSsDownloadsManagerFactory;
import com.welmeren.common.di.module.AppModule_ProvideSystemServiceProviderFactory;
import com.welmeren.common.di.module.AppModule_ProvidesAnalyticsManagerFactory;
import com.welmeren.common.di.module.AppModule_ProvidesResourcesFactory;
import com.welmeren.common.di.module.DataSourcesModule;
import com.welmeren.common.di.module.DataSourcesModule_ProvideAPIDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideAccountDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideAuthenticationDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideDownloadsDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideEntitlementDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideExternalProductDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideMmAuthDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideMmAuthV3DataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideMoovDigitalDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidePurchaseDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideSharedPreferencesDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvideStreamDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidesFeatureFlagDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidesRentalsRepositoryFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidesSharedPreferencesFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidesStartUpFileDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidesWatchlistDataSourceFactory;
import com.welmeren.common.di.module.DataSourcesModule_ProvidesYouboraDataSourceFactory;
import com.welmeren.common.di.module.InteractorModule;
import com.welmeren.common.di.module.InteractorModule_ProvidesGetSectionsInteractorFactory;
import com.welmeren.common.di.module.InteractorModule_ProvidesGetShowInteractorFactory;
import com.welmeren.common.di.module.InteractorModule_ProvidesIsUserAllowedToWatchInteractorFactory;
import com.welmeren.common.di.module.InteractorModule_ProvidesObserveUseIdInteractorFactory;
import com.welmeren.common.di.module.RepositoriesModule;
import com.welmeren.common.di.module.RepositoriesModule_ProvideEntitlementRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideExternalProductRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidePurchaseRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideSearchRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideSeriesRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideShowRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideStartUpRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideStreamRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvideYouboraRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesAuthRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesCompetitionsRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesDownloadsRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesHeartBeatRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesLiveEventsRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesMmAuthRepoFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesResumePlayRepositoryFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesSaaSquatchRepoFactory;
import com.welmeren.common.di.module.RepositoriesModule_ProvidesSectionsRepositoryFactory;
import com.welmeren.common.di.providers.GaidProvider;
import com.welmeren.common.interactor.GetSectionsInteractor;
import com.welmeren.common.interactor.GetShowInteractor;
import com.welmeren.common.interactor.IsUserAllowedToWatchInteractor;
import com.welmeren.common.interactor.ObserveUserIdInteractor;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. Instances come only from the Builder because the constructor is
 * private. Each instance owns its own DoubleCheck providers, so two components never share
 * memoized objects even when they share module instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of most chains: shared preferences, system services, resources, version name, user agent,
   * the database, Firebase analytics and several managers are all built from this provider.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<StartUpFileDataSource> providesStartUpFileDataSourceProvider;

  /**
   * Built from both the raw SharedPreferences and the StartUpFileDataSource. It is the dependency
   * passed most widely through the graph, into interceptors, repositories, interactors and the
   * application itself.
   */
  private Provider<SharedPrefDataSource> provideSharedPreferencesDataSourceProvider;

  private Provider<SystemServiceProvider> provideSystemServiceProviderProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Needs both Context and SharedPrefDataSource. Nearly every Retrofit factory and many
   * repositories receive it.
   */
  private Provider<ResourceProvider> provideResourceProviderProvider;

  private Provider<Retrofit> provideYouboraRetrofitProvider;

  private Provider<YouboraDataSource> providesYouboraDataSourceProvider;

  private Provider<ClientConfigDataSource> provideClientConfigDataSourceProvider;

  private Provider<AccountDataSource> provideAccountDataSourceProvider;

  /**
   * Not wrapped in DoubleCheck, so no Resources object is kept here; each get() goes back through
   * the factory.
   */
  private Provider<Resources> providesResourcesProvider;

  private Provider<Boolean> provideAllowCrossProtocolRedirectsProvider;

  /**
   * This provider and the next two string providers are not memoized either. Only the user agent
   * string below is wrapped in DoubleCheck.
   */
  private Provider<String> getDeviceTypeProvider;

  private Provider<String> getVersionNameProvider;

  private Provider<String> getCookieProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<Interceptor> provideRequireParamsInterceptorProvider;

  /**
   * Main HTTP client, carrying the logging interceptor and the require-params interceptor. Ten
   * Retrofit objects or builders below are built on it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideStreamRetrofitProvider;

  private Provider<StreamDataSource> provideStreamDataSourceProvider;

  /**
   * Unwrapped, so nothing keeps the YouboraRepository returned through it. ExoPlayerManager and
   * the stream repository provider each receive this provider object itself.
   */
  private Provider<YouboraRepository> provideYouboraRepositoryProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<GaidProvider> provideGaidProviderProvider;

  /**
   * Also unwrapped. It is passed to ExoPlayerManager as a provider, not as a finished repository.
   */
  private Provider<StreamRepository> provideStreamRepositoryProvider;

  private Provider<Retrofit> provideMetadataRetrofitProvider;

  private Provider<APIDataSource> provideAPIDataSourceProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<DownloadedVideoDao> provideDownloadedVideoDaoProvider;

  private Provider<SsDownloadsManager> provideSsDownloadsManagerProvider;

  private Provider<ExoPlayerManager> provideExoPlayerManagerProvider;

  private Provider<Retrofit> provideAuthenticationRetrofitProvider;

  private Provider<AuthenticationDataSource> provideAuthenticationDataSourceProvider;

  private Provider<Interceptor> provideV3ParamsInterceptorProvider;

  /**
   * Second HTTP client. It differs from the main one only in using the V3 params interceptor;
   * within this graph only the MmAuth Retrofit receives it.
   */
  private Provider<OkHttpClient> provideOkHttpV3ClientProvider;

  private Provider<Retrofit> provideMmAuthRetrofitProvider;

  private Provider<MmAuthDataSource> provideMmAuthDataSourceProvider;

  private Provider<MmAuthV3DataSource> provideMmAuthV3DataSourceProvider;

  private Provider<WatchlistDataSource> providesWatchlistDataSourceProvider;

  /**
   * Separate Gson configuration, handed only to the purchase Retrofit; all other Gson consumers
   * use provideGsonProvider.
   */
  private Provider<Gson> provideGsonSerializeNullsProvider;

  private Provider<Retrofit> providePurchaseRetrofitProvider;

  private Provider<PurchaseDataSource> providePurchaseDataSourceProvider;

  private Provider<FeatureFlagDataSource> providesFeatureFlagDataSourceProvider;

  private Provider<RentalsRepository> providesRentalsRepositoryProvider;

  private Provider<SectionsRepository> providesSectionsRepositoryProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<Retrofit> provideEntitlementRetrofitProvider;

  private Provider<EntitlementDataSource> provideEntitlementDataSourceProvider;

  private Provider<Retrofit> provideExternalProductRetrofitProvider;

  private Provider<ExternalProductDataSource> provideExternalProductDataSourceProvider;

  private Provider<DownloadsDataSource> provideDownloadsDataSourceProvider;

  /**
   * Holds a Retrofit.Builder rather than a built Retrofit, so the competitions repository finishes
   * the Retrofit setup itself.
   */
  private Provider<Retrofit.Builder> provideCompetitionsRetrofitBuilderProvider;

  private Provider<CompetitionsRepository> providesCompetitionsRepositoryProvider;

  private Provider<Retrofit> provideMoovDigitalRetrofitProvider;

  private Provider<MoovDigitalDataSource> provideMoovDigitalDataSourceProvider;

  /**
   * Same pattern as the competitions builder, but its factory also receives the ResourceProvider.
   */
  private Provider<Retrofit.Builder> provideHeartBeatRetrofitBuilderProvider;

  private Provider<ExternalPlayerManager> provideExternalPlayerManagerProvider;

  private Provider<ClientBuildDataSource> provideClientBuildDataSourceProvider;

  private Provider<DailyMailCmpLib> provideDailyMailCmpLibProvider;

  private final DaggerAppComponent component = this;

  /**
   * Four modules are stored because the getters call module methods directly on them. APIModule is
   * not stored, since only initialize uses it.
   */
  private final AppModule appModule;

  private final RepositoriesModule repositoriesModule;

  private final InteractorModule interactorModule;

  private final DataSourcesModule dataSourcesModule;

  private DaggerAppComponent(AppModule appModuleParam,
      DataSourcesModule dataSourcesModuleParam, APIModule apiModuleParam,
      RepositoriesModule repositoriesModuleParam, InteractorModule interactorModuleParam) {

    this.repositoriesModule = repositoriesModuleParam;
    this.appModule = appModuleParam;
    this.interactorModule = interactorModuleParam;
    this.dataSourcesModule = dataSourcesModuleParam;
    // Every getter reads provider fields that stay null until initialize assigns them. Running it
    // from the constructor means a component is complete as soon as build() returns it.
    initialize(appModuleParam, dataSourcesModuleParam, apiModuleParam, repositoriesModuleParam, interactorModuleParam);

  }

  /**
   * Entry point for callers. The returned Builder's build() refuses to proceed without an
   * AppModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Providers wrapped in DoubleCheck create their instance once and then reuse it.
  private void initialize(final AppModule appModuleParam,
      final DataSourcesModule dataSourcesModuleParam, final APIModule apiModuleParam,
      final RepositoriesModule repositoriesModuleParam,
      final InteractorModule interactorModuleParam) {

    // Assigned first because later lines pass this field's current value into their factories, and
    // a field read before its assignment would be captured as null. The same rule fixes the order
    // of every line below: each provider is created only after all the providers it is handed.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

    // Chain of three: SharedPreferences, then StartUpFileDataSource over it, then
    // SharedPrefDataSource over both. The third needs both earlier fields, so these lines cannot
    // be reordered.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(DataSourcesModule_ProvidesSharedPreferencesFactory.create(dataSourcesModuleParam, provideContextProvider));

    this.providesStartUpFileDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvidesStartUpFileDataSourceFactory.create(dataSourcesModuleParam, providesSharedPreferencesProvider));

    this.provideSharedPreferencesDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideSharedPreferencesDataSourceFactory.create(dataSourcesModuleParam, providesSharedPreferencesProvider, providesStartUpFileDataSourceProvider));

    this.provideSystemServiceProviderProvider = DoubleCheck.provider(AppModule_ProvideSystemServiceProviderFactory.create(appModuleParam, provideContextProvider));

    // One logging interceptor, memoized and shared by the Youbora Retrofit and both OkHttp
    // clients.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(APIModule_ProvideHttpLoggingInterceptorFactory.create(apiModuleParam));

    // Plain Gson, shared by every Retrofit factory except the purchase one.
    this.provideGsonProvider = DoubleCheck.provider(APIModule_ProvideGsonFactory.create());

    // Must follow the SharedPrefDataSource line because it is handed that provider.
    this.provideResourceProviderProvider = DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(appModuleParam, provideContextProvider, provideSharedPreferencesDataSourceProvider));

    // The Youbora Retrofit takes the logging interceptor directly instead of the shared
    // OkHttpClient. The require-params interceptor built below is therefore not passed to it here.
    this.provideYouboraRetrofitProvider = DoubleCheck.provider(APIModule_ProvideYouboraRetrofitFactory.create(apiModuleParam, provideHttpLoggingInterceptorProvider, provideGsonProvider, provideResourceProviderProvider));

    this.providesYouboraDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvidesYouboraDataSourceFactory.create(dataSourcesModuleParam, provideYouboraRetrofitProvider));

    // Client configuration combines the ResourceProvider with SharedPrefDataSource. It is read by
    // the Youbora repository and exposed through getClientConfigDataSource.
    this.provideClientConfigDataSourceProvider = DoubleCheck.provider(AppModule_ProvideClientConfigDataSourceFactory.create(appModuleParam, provideResourceProviderProvider, provideSharedPreferencesDataSourceProvider));

    // Account data comes from the same SharedPrefDataSource and ResourceProvider instances that
    // the other singletons use.
    this.provideAccountDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideAccountDataSourceFactory.create(dataSourcesModuleParam, provideSharedPreferencesDataSourceProvider, provideResourceProviderProvider));

    // Resources and the redirect flag derived from it are unwrapped, so each consumer's get() goes
    // through these factories again.
    this.providesResourcesProvider = AppModule_ProvidesResourcesFactory.create(appModuleParam, provideContextProvider);

    this.provideAllowCrossProtocolRedirectsProvider = AppModule_ProvideAllowCrossProtocolRedirectsFactory.create(appModuleParam, providesResourcesProvider);

    this.getDeviceTypeProvider = AppModule_GetDeviceTypeFactory.create(appModuleParam);

    this.getVersionNameProvider = AppModule_GetVersionNameFactory.create(appModuleParam, provideContextProvider);

    // The cookie provider is unwrapped and built over two unwrapped providers. Its consumers hold
    // a provider, not a fixed string.
    this.getCookieProvider = APIModule_GetCookieFactory.create(apiModuleParam, getDeviceTypeProvider, getVersionNameProvider);

    // Unlike the cookie, the user agent is memoized, so every interceptor and ExoPlayerManager
    // share one string.
    this.provideUserAgentProvider = DoubleCheck.provider(APIModule_ProvideUserAgentFactory.create(apiModuleParam, provideContextProvider));

    // Receives the cookie provider itself, plus SharedPrefDataSource, Context and user agent, so
    // it must follow all four.
    this.provideRequireParamsInterceptorProvider = DoubleCheck.provider(APIModule_ProvideRequireParamsInterceptorFactory.create(apiModuleParam, provideSharedPreferencesDataSourceProvider, getCookieProvider, provideContextProvider, provideUserAgentProvider));

    // Combines the logging interceptor with the require-params interceptor. Stream, metadata,
    // authentication, MmAuth, purchase, entitlement, external product and MoovDigital Retrofits
    // use it, as do the competitions and heartbeat builders.
    this.provideOkHttpClientProvider = DoubleCheck.provider(APIModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideHttpLoggingInterceptorProvider, provideRequireParamsInterceptorProvider));

    this.provideStreamRetrofitProvider = DoubleCheck.provider(APIModule_ProvideStreamRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    // Stream data source sits on the stream Retrofit, which shares the main client, plain Gson and
    // ResourceProvider.
    this.provideStreamDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideStreamDataSourceFactory.create(dataSourcesModuleParam, provideStreamRetrofitProvider));

    // Eight inputs: system services, Youbora data, resources, shared prefs, client config, account
    // data and the unwrapped version name provider. It must come after all of them.
    this.provideYouboraRepositoryProvider = RepositoriesModule_ProvideYouboraRepositoryFactory.create(repositoriesModuleParam, provideSystemServiceProviderProvider, providesYouboraDataSourceProvider, provideResourceProviderProvider, provideSharedPreferencesDataSourceProvider, provideClientConfigDataSourceProvider, provideAccountDataSourceProvider, getVersionNameProvider);

    // The Application instance is memoized separately from Context. Analytics and the external
    // player manager take it instead of Context.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));

    this.providesAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesAnalyticsManagerFactory.create(appModuleParam, provideApplicationProvider, provideSharedPreferencesDataSourceProvider));

    this.provideGaidProviderProvider = DoubleCheck.provider(AppModule_ProvideGaidProviderFactory.create(appModuleParam));

    // Needs the Youbora repository provider, analytics and the GAID provider, so it cannot move
    // above any of those lines.
    this.provideStreamRepositoryProvider = RepositoriesModule_ProvideStreamRepositoryFactory.create(repositoriesModuleParam, provideStreamDataSourceProvider, provideResourceProviderProvider, provideAccountDataSourceProvider, provideYouboraRepositoryProvider, providesAnalyticsManagerProvider, provideSharedPreferencesDataSourceProvider, provideGaidProviderProvider);

    // The metadata Retrofit feeds APIDataSource. That data source serves watchlist, sections,
    // ExoPlayerManager and the resume-play, startup, search, live event, series and show getters.
    this.provideMetadataRetrofitProvider = DoubleCheck.provider(APIModule_ProvideMetadataRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    this.provideAPIDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideAPIDataSourceFactory.create(dataSourcesModuleParam, provideMetadataRetrofitProvider));

    // Database first, then its DAO. The one memoized DAO is shared by the downloads manager and
    // the downloads data source.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, provideContextProvider));

    this.provideDownloadedVideoDaoProvider = DoubleCheck.provider(AppModule_ProvideDownloadedVideoDaoFactory.create(appModuleParam, provideAppDatabaseProvider));

    // Downloads manager needs analytics, account data, resources and the DAO, which is why it
    // follows the database lines.
    this.provideSsDownloadsManagerProvider = DoubleCheck.provider(AppModule_ProvideSsDownloadsManagerFactory.create(appModuleParam, provideContextProvider, providesAnalyticsManagerProvider, provideSharedPreferencesDataSourceProvider, provideAccountDataSourceProvider, provideResourceProviderProvider, provideDownloadedVideoDaoProvider));

    // Memoized over nine inputs, including the unwrapped stream and Youbora repository providers.
    // It also needs the downloads manager, so it comes after that line.
    this.provideExoPlayerManagerProvider = DoubleCheck.provider(AppModule_ProvideExoPlayerManagerFactory.create(appModuleParam, provideContextProvider, provideAllowCrossProtocolRedirectsProvider, provideStreamRepositoryProvider, provideAPIDataSourceProvider, provideYouboraRepositoryProvider, provideSsDownloadsManagerProvider, providesAnalyticsManagerProvider, provideUserAgentProvider));

    this.provideAuthenticationRetrofitProvider = DoubleCheck.provider(APIModule_ProvideAuthenticationRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    this.provideAuthenticationDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideAuthenticationDataSourceFactory.create(dataSourcesModuleParam, provideAuthenticationRetrofitProvider));

    // Receives the same four inputs as the require-params interceptor, but builds a separate
    // interceptor used only by the V3 client.
    this.provideV3ParamsInterceptorProvider = DoubleCheck.provider(APIModule_ProvideV3ParamsInterceptorFactory.create(apiModuleParam, provideSharedPreferencesDataSourceProvider, getCookieProvider, provideContextProvider, provideUserAgentProvider));

    this.provideOkHttpV3ClientProvider = DoubleCheck.provider(APIModule_ProvideOkHttpV3ClientFactory.create(apiModuleParam, provideHttpLoggingInterceptorProvider, provideV3ParamsInterceptorProvider));

    // The only Retrofit handed both OkHttp clients.
    this.provideMmAuthRetrofitProvider = DoubleCheck.provider(APIModule_ProvideMmAuthRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideOkHttpV3ClientProvider, provideGsonProvider, provideResourceProviderProvider));

    // MmAuth and MmAuthV3 data sources are built from the single memoized MmAuth Retrofit.
    this.provideMmAuthDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideMmAuthDataSourceFactory.create(dataSourcesModuleParam, provideMmAuthRetrofitProvider));

    this.provideMmAuthV3DataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideMmAuthV3DataSourceFactory.create(dataSourcesModuleParam, provideMmAuthRetrofitProvider));

    // Watchlist needs APIDataSource and analytics, so it follows both.
    this.providesWatchlistDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvidesWatchlistDataSourceFactory.create(dataSourcesModuleParam, provideAPIDataSourceProvider, provideSharedPreferencesDataSourceProvider, provideResourceProviderProvider, providesAnalyticsManagerProvider));

    this.provideGsonSerializeNullsProvider = DoubleCheck.provider(APIModule_ProvideGsonSerializeNullsFactory.create());

    // Uses the serialize-nulls Gson instead of the plain one, otherwise matching the other
    // Retrofit factories' inputs.
    this.providePurchaseRetrofitProvider = DoubleCheck.provider(APIModule_ProvidePurchaseRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonSerializeNullsProvider, provideResourceProviderProvider));

    this.providePurchaseDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvidePurchaseDataSourceFactory.create(dataSourcesModuleParam, providePurchaseRetrofitProvider));

    // Feature flags are unwrapped and built over the unwrapped Resources provider.
    this.providesFeatureFlagDataSourceProvider = DataSourcesModule_ProvidesFeatureFlagDataSourceFactory.create(dataSourcesModuleParam, providesResourcesProvider);

    // Rentals are memoized, yet hold the unwrapped feature-flag provider rather than one fixed
    // FeatureFlagDataSource.
    this.providesRentalsRepositoryProvider = DoubleCheck.provider(DataSourcesModule_ProvidesRentalsRepositoryFactory.create(dataSourcesModuleParam, providePurchaseDataSourceProvider, provideSharedPreferencesDataSourceProvider, providesFeatureFlagDataSourceProvider));

    this.providesSectionsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesSectionsRepositoryFactory.create(repositoriesModuleParam, provideAPIDataSourceProvider, provideResourceProviderProvider));

    // Firebase analytics is used only by the show repository in this graph.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam, provideContextProvider));

    this.provideEntitlementRetrofitProvider = DoubleCheck.provider(APIModule_ProvideEntitlementRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    this.provideEntitlementDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideEntitlementDataSourceFactory.create(dataSourcesModuleParam, provideEntitlementRetrofitProvider));

    this.provideExternalProductRetrofitProvider = DoubleCheck.provider(APIModule_ProvideExternalProductRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    this.provideExternalProductDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideExternalProductDataSourceFactory.create(dataSourcesModuleParam, provideExternalProductRetrofitProvider));

    // Reads from the same DAO instance the downloads manager writes through.
    this.provideDownloadsDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideDownloadsDataSourceFactory.create(dataSourcesModuleParam, provideDownloadedVideoDaoProvider));

    // This builder gets only the client and Gson; the competitions repository receives the
    // ResourceProvider separately on the next line.
    this.provideCompetitionsRetrofitBuilderProvider = DoubleCheck.provider(APIModule_ProvideCompetitionsRetrofitBuilderFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider));

    this.providesCompetitionsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCompetitionsRepositoryFactory.create(repositoriesModuleParam, provideCompetitionsRetrofitBuilderProvider, provideResourceProviderProvider));

    this.provideMoovDigitalRetrofitProvider = DoubleCheck.provider(APIModule_ProvideMoovDigitalRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    this.provideMoovDigitalDataSourceProvider = DoubleCheck.provider(DataSourcesModule_ProvideMoovDigitalDataSourceFactory.create(dataSourcesModuleParam, provideMoovDigitalRetrofitProvider));

    // The heartbeat builder, unlike the competitions one, is given the ResourceProvider at build
    // time.
    this.provideHeartBeatRetrofitBuilderProvider = DoubleCheck.provider(APIModule_ProvideHeartBeatRetrofitBuilderFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideResourceProviderProvider));

    // Built from the Application provider, not from Context.
    this.provideExternalPlayerManagerProvider = DoubleCheck.provider(AppModule_ProvideExternalPlayerManagerFactory.create(appModuleParam, provideApplicationProvider));

    this.provideClientBuildDataSourceProvider = DoubleCheck.provider(AppModule_ProvideClientBuildDataSourceFactory.create(appModuleParam, provideContextProvider));

    // Needs nothing from the graph beyond AppModule itself.
    this.provideDailyMailCmpLibProvider = DoubleCheck.provider(AppModule_ProvideDailyMailCmpLibFactory.create(appModuleParam));

  }

  @Override
  public void injectApplication(SSApplication application) {
    // Delegates to the private helper. The instance the helper returns is dropped because this
    // method returns nothing.
    injectSSApplication(application);
  }

  @Override
  public StreamRepository getStreamRepository() {
    // Calls the module method directly instead of reading provideStreamRepositoryProvider.
    // Singletons come from memoized providers, and the Youbora repository comes from
    // getYouboraRepository(). Nothing keeps the result, so every call runs the module method
    // again, over the same shared data sources.
    return RepositoriesModule_ProvideStreamRepositoryFactory.provideStreamRepository(repositoriesModule, provideStreamDataSourceProvider.get(), provideResourceProviderProvider.get(), provideAccountDataSourceProvider.get(), getYouboraRepository(), providesAnalyticsManagerProvider.get(), provideSharedPreferencesDataSourceProvider.get(), provideGaidProviderProvider.get());
  }

  @Override
  public AuthRepository getAuthRepository() {
    // Ten arguments. MmAuthRepo, device id and FeatureFlagDataSource are produced afresh by
    // private helpers on each call. The first call also forces creation of the memoized
    // authentication, watchlist, rentals and downloads singletons and everything they depend on.
    return RepositoriesModule_ProvidesAuthRepositoryFactory.provideAuthRepository(repositoriesModule, provideAuthenticationDataSourceProvider.get(), getMmAuthRepo(), provideSharedPreferencesDataSourceProvider.get(), provideAccountDataSourceProvider.get(), provideResourceProviderProvider.get(), getDeviceId(), providesWatchlistDataSourceProvider.get(), providesRentalsRepositoryProvider.get(), provideSsDownloadsManagerProvider.get(), getFeatureFlagDataSource());
  }

  @Override
  public ClientConfigDataSource getClientConfigDataSource() {
    // Memoized, so every caller gets the instance created on first request.
    return provideClientConfigDataSourceProvider.get();
  }

  @Override
  public LoginType getLoginType() {
    // Taken straight from AppModule with no graph dependencies, and recomputed on each call.
    return AppModule_ProvideLoginTypeFactory.proxyProvideLoginType(appModule);
  }

  @Override
  public SystemServiceProvider getSystemServiceProvider() {
    return provideSystemServiceProviderProvider.get();
  }

  @Override
  public SharedPrefDataSource getSharedPrefDataSource() {
    return provideSharedPreferencesDataSourceProvider.get();
  }

  /**
   * Sets the three members in a fixed order. The AuthRepository built here is not stored in this
   * component, so later getAuthRepository calls run the module method again instead of returning
   * it.
   */
  private SSApplication injectSSApplication(SSApplication instance) {
    SSApplication_MembersInjector.injectFeatureFlagDataSource(instance, getFeatureFlagDataSource());
    SSApplication_MembersInjector.injectAuthRepository(instance, getAuthRepository());
    SSApplication_MembersInjector.injectSharedPrefDataSource(instance, provideSharedPreferencesDataSourceProvider.get());
    return instance;
  }

  @Override
  public ExternalPlayerManager getExternalPlayerManager() {
    return provideExternalPlayerManagerProvider.get();
  }

  @Override
  public ClientBuildDataSource getClientBuildDataSource() {
    return provideClientBuildDataSourceProvider.get();
  }

  @Override
  public PurchaseRepository getPurchaseRepository() {
    // Recomputed per call. Each call gets a FeatureFlagDataSource from a fresh module call, plus
    // memoized purchase, resource and account singletons.
    return RepositoriesModule_ProvidePurchaseRepositoryFactory.providePurchaseRepository(repositoriesModule, providePurchaseDataSourceProvider.get(), provideResourceProviderProvider.get(), getFeatureFlagDataSource(), provideAccountDataSourceProvider.get());
  }

  @Override
  public RentalsRepository getRentalsRepository() {
    // Returns the memoized rentals repository, so every caller shares one.
    return providesRentalsRepositoryProvider.get();
  }

  @Override
  public SaaSquatchRepo getSaaSquatchRepo() {
    // Built from the MmAuthV3 data source and SharedPrefDataSource, and recomputed per call.
    return RepositoriesModule_ProvidesSaaSquatchRepoFactory.provideSaaSquatchRepo(repositoriesModule, provideMmAuthV3DataSourceProvider.get(), provideSharedPreferencesDataSourceProvider.get());
  }

  @Override
  public SsDownloadsManager getSsDownloadsManager() {
    return provideSsDownloadsManagerProvider.get();
  }

  @Override
  public ResumePlayRepository getResumePlayRepository() {
    // Combines the shared APIDataSource with the memoized Context.
    return RepositoriesModule_ProvidesResumePlayRepositoryFactory.provideResumePlayRepository(repositoriesModule, provideAPIDataSourceProvider.get(), provideContextProvider.get());
  }

  @Override
  public AccountDataSource getAccountDataSource() {
    return provideAccountDataSourceProvider.get();
  }

  @Override
  public CompetitionsRepository getCompetitionsRepository() {
    return providesCompetitionsRepositoryProvider.get();
  }

  @Override
  public StartUpRepository getStartUpRepository() {
    // The startup URL is read from AppModule on each call, alongside three memoized data sources.
    return RepositoriesModule_ProvideStartUpRepositoryFactory.provideStartUpRepository(repositoriesModule, provideAPIDataSourceProvider.get(), provideSharedPreferencesDataSourceProvider.get(), provideAccountDataSourceProvider.get(), AppModule_GetStartupUrlFactory.proxyGetStartupUrl(appModule));
  }

  @Override
  public ObserveUserIdInteractor getObserveUserIdInteractor() {
    // Interactor recomputed per call, over the shared SharedPrefDataSource.
    return InteractorModule_ProvidesObserveUseIdInteractorFactory.provideObserveUserIdInteractor(interactorModule, provideSharedPreferencesDataSourceProvider.get());
  }

  @Override
  public WatchlistDataSource getWatchlistDataSource() {
    return providesWatchlistDataSourceProvider.get();
  }

  @Override
  public SectionsRepository getSectionsRepository() {
    return providesSectionsRepositoryProvider.get();
  }

  @Override
  public DownloadsRepository getDownloadsRepository() {
    // Downloads repository built over the memoized data source, which shares its DAO with the
    // downloads manager.
    return RepositoriesModule_ProvidesDownloadsRepositoryFactory.provideDownloadsRepository(repositoriesModule, provideDownloadsDataSourceProvider.get());
  }

  @Override
  public GetSectionsInteractor getSectionsInteractor() {
    // Combines memoized sections and competitions repositories with a FeatureFlagDataSource from a
    // fresh module call.
    return InteractorModule_ProvidesGetSectionsInteractorFactory.provideGetSectionsInteractor(interactorModule, providesSectionsRepositoryProvider.get(), providesCompetitionsRepositoryProvider.get(), getFeatureFlagDataSource(), provideSharedPreferencesDataSourceProvider.get());
  }

  @Override
  public SearchRepository getSearchRepository() {
    // Search and live event repositories both rest on the one APIDataSource.
    return RepositoriesModule_ProvideSearchRepositoryFactory.provideSearchRepository(repositoriesModule, provideAPIDataSourceProvider.get());
  }

  @Override
  public LiveEventsRepository getLiveEventsRepository() {
    return RepositoriesModule_ProvidesLiveEventsRepositoryFactory.provideLiveEventsRepository(repositoriesModule, provideAPIDataSourceProvider.get());
  }

  @Override
  public EntitlementRepository getEntitlementRepository() {
    // Wraps the memoized entitlement data source, which uses the main OkHttp client.
    return RepositoriesModule_ProvideEntitlementRepositoryFactory.provideEntitlementRepository(repositoriesModule, provideEntitlementDataSourceProvider.get());
  }

  @Override
  public IsUserAllowedToWatchInteractor getIsUserAllowedToWatchInteractor() {
    // Needs only account data, taken from the memoized provider.
    return InteractorModule_ProvidesIsUserAllowedToWatchInteractorFactory.provideIsUserAllowedToWatchInteractor(interactorModule, provideAccountDataSourceProvider.get());
  }

  @Override
  public YouboraRepository getYouboraRepository() {
    // Uses the private getVersionName() rather than getVersionNameProvider. Both go through the
    // same AppModule version-name method with the memoized Context.
    return RepositoriesModule_ProvideYouboraRepositoryFactory.provideYouboraRepository(repositoriesModule, provideSystemServiceProviderProvider.get(), providesYouboraDataSourceProvider.get(), provideResourceProviderProvider.get(), provideSharedPreferencesDataSourceProvider.get(), provideClientConfigDataSourceProvider.get(), provideAccountDataSourceProvider.get(), getVersionName());
  }

  @Override
  public ExternalProductRepository getExternalProductRepository() {
    return RepositoriesModule_ProvideExternalProductRepositoryFactory.provideExternalProductRepository(repositoriesModule, provideExternalProductDataSourceProvider.get());
  }

  @Override
  public ExoPlayerManager getExoPlayerManager() {
    // Returns the memoized player manager that initialize wired over the unwrapped stream and
    // Youbora repository providers.
    return provideExoPlayerManagerProvider.get();
  }

  @Override
  public DailyMailCmpLib getCmpLib() {
    return provideDailyMailCmpLibProvider.get();
  }

  @Override
  public GetShowInteractor getShowInteractor() {
    // Each call also runs getShowRepository(), so the interactor's repository is produced afresh.
    return InteractorModule_ProvidesGetShowInteractorFactory.provideGetShowInteractor(interactorModule, getShowRepository());
  }

  @Override
  public HeartBeatRepository getHeartBeatRepository() {
    // Every HeartBeatRepository built here receives the same memoized Retrofit.Builder instance.
    return RepositoriesModule_ProvidesHeartBeatRepositoryFactory.provideHeartBeatRepository(repositoriesModule, provideHeartBeatRetrofitBuilderProvider.get(), provideSharedPreferencesDataSourceProvider.get(), provideResourceProviderProvider.get());
  }

  @Override
  public ResourceProvider getResourceProvider() {
    // Memoized, so callers get the same ResourceProvider that the Retrofit factories received.
    return provideResourceProviderProvider.get();
  }

  @Override
  public SeriesRepository getSeriesRepository() {
    // Series repository built from APIDataSource and ResourceProvider on each call.
    return RepositoriesModule_ProvideSeriesRepositoryFactory.provideSeriesRepository(repositoriesModule, provideAPIDataSourceProvider.get(), provideResourceProviderProvider.get());
  }

  @Override
  public ShowRepository getShowRepository() {
    // Adds Firebase analytics to the APIDataSource, shared prefs and resources inputs.
    return RepositoriesModule_ProvideShowRepositoryFactory.provideShowRepository(repositoriesModule, provideAPIDataSourceProvider.get(), provideSharedPreferencesDataSourceProvider.get(), provideFirebaseAnalyticsProvider.get(), provideResourceProviderProvider.get());
  }

  @Override
  public FeatureFlagDataSource getFeatureFlagDataSource() {
    // Calls the module with Resources from getResources() instead of using
    // providesFeatureFlagDataSourceProvider. Each call therefore fetches Resources again and
    // reruns the module method, while the rentals repository keeps its own provider from
    // initialize.
    return DataSourcesModule_ProvidesFeatureFlagDataSourceFactory.proxyProvidesFeatureFlagDataSource(dataSourcesModule, getResources());
  }

  private MmAuthRepo getMmAuthRepo() {
    // Login configuration comes from AppModule on each call. Both MmAuth data sources are the
    // memoized ones sharing one Retrofit.
    return RepositoriesModule_ProvidesMmAuthRepoFactory.provideMmAuthRepo(repositoriesModule, AppModule_ProvideLoginConfigurationFactory.proxyProvideLoginConfiguration(appModule), provideMmAuthDataSourceProvider.get(), provideMmAuthV3DataSourceProvider.get(), provideSharedPreferencesDataSourceProvider.get());
  }

  private String getVersionName() {
    return AppModule_GetVersionNameFactory.proxyGetVersionName(appModule, provideContextProvider.get());
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    return providesAnalyticsManagerProvider.get();
  }

  private String getDeviceId() {
    // Device id is recomputed from AppModule and Context on every getAuthRepository call.
    return AppModule_ProvideDeviceIdFactory.proxyProvideDeviceId(appModule, provideContextProvider.get());
  }

  private Resources getResources() {
    // Same module method as providesResourcesProvider, called directly with the memoized Context.
    return AppModule_ProvidesResourcesFactory.proxyProvidesResources(appModule, provideContextProvider.get());
  }

  /**
   * Collects modules for one component. Only AppModule can be supplied from outside, so the other
   * four are always the default instances created in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private DataSourcesModule dataSourcesModule;

    private APIModule apiModule;

    private RepositoriesModule repositoriesModule;

    private InteractorModule interactorModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // Rejects null with a NullPointerException at the call, so the failure points at the caller
      // rather than surfacing later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Fails with an IllegalStateException if setAppModule was never called, since AppModule is
      // the only module without a default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are stored back into the Builder. For example, calling build() twice yields two
      // components that share one AppModule and one DataSourcesModule but hold separate
      // DoubleCheck providers, hence separate singletons.
      if (this.dataSourcesModule == null) {
        this.dataSourcesModule = new DataSourcesModule();
      }
      if (this.apiModule == null) {
        this.apiModule = new APIModule();
      }
      if (this.repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (this.interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      // Module order here matches the constructor's parameter order, which differs from the field
      // order inside it.
      return new DaggerAppComponent(appModule, dataSourcesModule, apiModule, repositoriesModule, interactorModule);
    }
  }
}
