/*
 * Supplies the app-wide objects for dependency injection: each method either returns something
 * taken from the SSApplication held in app, or builds a new object from its parameters. The
 * AppModule_*Factory classes call these methods with values from other providers and reject null
 * results. Several creators chain through their parameter types. createAppDatabase feeds
 * createDownloadedVideoDao, whose DAO feeds createSsDownloadsManager, and that manager feeds
 * createExoPlayerManager. The module keeps no state beyond the application passed to its
 * constructor.
 */
package com.welmeren.common.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.ClientBuildDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.data.room.AppDatabase;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.di.providers.GaidProvider;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.utils.Installation;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

public class AppModule {
    /**
     * Source for the version name, client type, startup URL, application context and content
     * resolver handed out below.
     */
    private SSApplication app;

    public AppModule(SSApplication app) {
        this.app = app;
    }

    /**
     * Delegates to Installation.getId, so the ID is whatever that utility yields for the given
     * context.
     */
    String getDeviceId(Context context) {
        return Installation.getId(context);
    }

    /**
     * The context is only forwarded; the lookup itself runs on the stored application.
     */
    String getVersionName(Context context) {
        return app.getVersionName(context);
    }

    String getDeviceType() {
        return app.getClientType();
    }

    String getStartupUrl() {
        return app.getStartupFileUrl();
    }

    Application getApplication() {
        return app;
    }

    Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * Returns the application context rather than the SSApplication object, so holders of it are
     * not tied to an activity.
     */
    Context getContext() {
        return app.getApplicationContext();
    }

    /**
     * Value comes from a boolean resource, so different resource qualifiers or build flavors can
     * set it without code changes.
     */
    boolean allowCrossProtocolRedirects(Resources resources) {
        return resources.getBoolean(R.bool.allowCrossProtocolRedirects);
    }

    ResourceProvider createResourceProvider(Context context, SharedPrefDataSource prefDataSource) {
        return new ResourceProvider(context, prefDataSource);
    }

    SystemServiceProvider createSystemServiceProvider(Context context) {
        return new SystemServiceProvider(context);
    }

    DailyMailCmpLib createDailyMailCmpLib() {
        return new DailyMailCmpLib();
    }

    /**
     * Each call builds a new database object named stream-database; nothing here caches it.
     */
    AppDatabase createAppDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "stream-database")
                .addMigrations(new Migration(1, 2) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // Adds a nullable TEXT column, so rows that already exist get NULL in it
                        // and keep their other data.
                        database.execSQL("ALTER TABLE downloaded_videos ADD youboraAnalytics TEXT;");
                    }
                })
                .build();
    }

    /**
     * FirebaseAnalytics.getInstance returns one shared instance per process, so repeated calls
     * give the same object.
     */
    FirebaseAnalytics createFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    AnalyticsManager createAnalyticsManager(Application app, SharedPrefDataSource sharedPref) {
        return new AnalyticsManager(app, sharedPref);
    }

    /**
     * Ignores injected values and reads the application context and content resolver from the
     * stored app.
     */
    GaidProvider createGaidProvider() {
        return new GaidProvider(app.getApplicationContext(), app.getContentResolver());
    }

    ExternalPlayerManager createExternalPlayerManager(Application app) {
        return new ExternalPlayerManager(app);
    }

    ExoPlayerManager createExoPlayerManager(Context context,
                                            boolean allowCrossProtocolRedirects,
                                            StreamRepository streamRepository,
                                            APIDataSource apiDataSource,
                                            YouboraRepository youboraRepository,
                                            SsDownloadsManager downloadsManager,
                                            AnalyticsManager analyticsManager,
                                            String userAgent) {
        // Arguments are forwarded in this order: context, stream repository, API data source,
        // second repository, downloads manager, analytics, user agent.
        return new ExoPlayerManager(
                context,
                streamRepository,
                apiDataSource,
                youboraRepository,
                downloadsManager,
                analyticsManager,
                userAgent
        );
    }

    /**
     * Always the LOGIN constant, so configuration and login type below stay consistent.
     */
    LoginConfiguration getLoginConfiguration() {
        return LoginConfiguration.LOGIN;
    }

    LoginType getLoginType() {
        return LoginConfiguration.LOGIN.getLoginType();
    }

    /**
     * The DAO belongs to the database passed in, so it sees the migrated schema.
     */
    DownloadedVideoDao createDownloadedVideoDao(AppDatabase database) {
        return database.getDownloadedVideoDao();
    }

    /**
     * Every argument is forwarded unchanged, in the same order, to the SsDownloadsManager
     * constructor.
     */
    SsDownloadsManager createSsDownloadsManager(Context context, AnalyticsManager analytics, SharedPrefDataSource sharedPref, AccountDataSource accountDataSource, ResourceProvider resourceProvider, DownloadedVideoDao downloadedVideoDao) {
        return new SsDownloadsManager(context, analytics, sharedPref, accountDataSource, resourceProvider, downloadedVideoDao);
    }

    ClientBuildDataSource createClientBuildDataSource(Context context) {
        return new ClientBuildDataSource(context);
    }

    ClientConfigDataSource createClientConfigDataSource(ResourceProvider resourceProvider, SharedPrefDataSource prefDataSource) {
        return new ClientConfigDataSource(resourceProvider, prefDataSource);
    }
}
