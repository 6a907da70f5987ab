/*
 * Declares the app-wide objects the dependency graph must expose: configuration and
 * shared-preference data sources, repositories for content, accounts, purchases, downloads and
 * playback, interactors, player managers, analytics, and helpers for resources and system
 * services. Each no-argument getter is a provision method that hands back an instance of its
 * return type; this interface does not show whether an instance is shared or new on each call. The
 * one void method, injectApplication, fills the injectable members of the application object it is
 * given. Code that needs one of these objects reads it through this interface instead of
 * constructing it.
 */
package com.welmeren.common.di.component;

import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.common.SSApplication;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.ClientBuildDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SaaSquatchRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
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

public interface AppComponent {

	ClientConfigDataSource getClientConfigDataSource();

	SystemServiceProvider getSystemServiceProvider();

	AuthRepository getAuthRepository();

	SharedPrefDataSource getSharedPrefDataSource();

	ExternalPlayerManager getExternalPlayerManager();

	ClientBuildDataSource getClientBuildDataSource();

	PurchaseRepository getPurchaseRepository();

	RentalsRepository getRentalsRepository();

	SsDownloadsManager getSsDownloadsManager();

	ResumePlayRepository getResumePlayRepository();

	AccountDataSource getAccountDataSource();

	CompetitionsRepository getCompetitionsRepository();

	StartUpRepository getStartUpRepository();

	FeatureFlagDataSource getFeatureFlagDataSource();

	ObserveUserIdInteractor getObserveUserIdInteractor();

	WatchlistDataSource getWatchlistDataSource();

	SectionsRepository getSectionsRepository();

	DownloadsRepository getDownloadsRepository();

	GetSectionsInteractor getSectionsInteractor();

	SearchRepository getSearchRepository();

	LiveEventsRepository getLiveEventsRepository();

	EntitlementRepository getEntitlementRepository();

	IsUserAllowedToWatchInteractor getIsUserAllowedToWatchInteractor();

	YouboraRepository getYouboraRepository();

	ExternalProductRepository getExternalProductRepository();

	ExoPlayerManager getExoPlayerManager();

	DailyMailCmpLib getCmpLib();

	GetShowInteractor getShowInteractor();

	HeartBeatRepository getHeartBeatRepository();

	ResourceProvider getResourceProvider();

	SeriesRepository getSeriesRepository();

	ShowRepository getShowRepository();

	StreamRepository getStreamRepository();

	SaaSquatchRepo getSaaSquatchRepo();

	/**
	 * Exposes the login type as an injectable value; APIModule.provideApiRetrofit instead reads it
	 * directly from LoginConfiguration.LOGIN.
	 */
	LoginType getLoginType();

	AnalyticsManager getAnalyticsManager();

	/**
	 * Fills the injectable members of the given application instance; those members stay unset
	 * until this is called.
	 */
	void injectApplication(SSApplication application);

}
