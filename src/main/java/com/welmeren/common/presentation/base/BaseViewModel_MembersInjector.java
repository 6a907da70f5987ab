package com.welmeren.common.presentation.base;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.EntitlementRepository;
import com.welmeren.common.data.repositories.ExternalProductRepository;
import com.welmeren.common.data.repositories.PurchaseRepository;
import com.welmeren.common.data.repositories.RentalsRepository;
import com.welmeren.common.data.repositories.ResumePlayRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;

public final class BaseViewModel_MembersInjector {
  public static void injectAccountDataSource(BaseViewModel instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }

  public static void injectAnalyticsManager(BaseViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAuthRepository(BaseViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectClientConfigDataSource(BaseViewModel instance,
      ClientConfigDataSource clientConfigDataSource) {
    instance.clientConfigDataSource = clientConfigDataSource;
  }

  public static void injectEntitlementRepository(BaseViewModel instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectExternalProductRepository(BaseViewModel instance,
      ExternalProductRepository externalProductRepository) {
    instance.externalProductRepository = externalProductRepository;
  }

  public static void injectFeatureFlagDataSource(BaseViewModel instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }

  public static void injectLoginType(BaseViewModel instance, LoginType loginType) {
    instance.loginType = loginType;
  }

  public static void injectPurchaseRepository(BaseViewModel instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectRentalsRepository(BaseViewModel instance,
      RentalsRepository rentalsRepository) {
    instance.rentalsRepository = rentalsRepository;
  }

  public static void injectResourceProvider(BaseViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectResumePlayRepository(BaseViewModel instance,
      ResumePlayRepository resumePlayRepository) {
    instance.resumePlayRepository = resumePlayRepository;
  }

  public static void injectSectionsRepository(BaseViewModel instance,
      SectionsRepository sectionsRepository) {
    instance.sectionsRepository = sectionsRepository;
  }

  public static void injectSharedPrefDataSource(BaseViewModel instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectShowRepository(BaseViewModel instance,
      ShowRepository showRepository) {
    instance.showRepository = showRepository;
  }

  public static void injectSsDownloadsManager(BaseViewModel instance,
      SsDownloadsManager ssDownloadsManager) {
    instance.ssDownloadsManager = ssDownloadsManager;
  }

  public static void injectStartUpRepository(BaseViewModel instance,
      StartUpRepository startUpRepository) {
    instance.startUpRepository = startUpRepository;
  }

  public static void injectStreamRepository(BaseViewModel instance,
      StreamRepository streamRepository) {
    instance.streamRepository = streamRepository;
  }

  public static void injectWatchlistDataSource(BaseViewModel instance,
      WatchlistDataSource watchlistDataSource) {
    instance.watchlistDataSource = watchlistDataSource;
  }
}
